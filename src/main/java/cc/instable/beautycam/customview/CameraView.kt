/*
 * resume opens the camera and posts a loop that grabs a frame, runs it through the filter handler
 * into preview, and redraws. pause and detaching from the window stop both the loop and the
 * camera. The running flag gates the loop and whether switchCamera reopens a camera. preview
 * caches the last filtered frame, which onDraw centre-crops. focusPoint holds a tap ring until a
 * delayed post clears it. Filter and intensity changes render a frame at once, so the preview
 * updates without waiting for the loop.
 */
package cc.instable.beautycam.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import org.wysaid.camera.CameraInstance
import org.wysaid.nativePort.CGEImageHandler

/**
 * Camera preview with a live filter: each frame of the camera goes through the filter library's
 * image handler with the current config and intensity, and is drawn to fill the view.
 */
class CameraView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val camera = CameraInstance.getInstance()
    private val handler = CGEImageHandler()
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private var facing = CameraInstance.FACING_BACK
    private var preview: Bitmap? = null
    private var running = false
    private var focusPoint: Pair<Float, Float>? = null
    private var orientationListener: OrientationEventListener? = null

    /** True once the camera is open and has given a frame. */
    val isReady: Boolean
        get() = camera.isCameraOpened && preview != null

    /**
     * Re-posts itself only while running is true. pause clears the flag and removes pending posts,
     * which ends the loop. resume removes the loop before posting it, so repeated resume calls
     * don't stack several loops.
     */
    private val frameLoop = object : Runnable {
        override fun run() {
            if (!running) return
            renderFrame()
            postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    fun setFilterWithConfig(config: String) {
        handler.setFilterWithConfig(config)
        renderFrame()
    }

    fun setFilterIntensity(filterIntensity: Float) {
        handler.setFilterIntensity(filterIntensity)
        renderFrame()
    }

    fun clearFilter() {
        setFilterWithConfig("")
    }

    /** Calls back with the device rotation in degrees (0, 90, 180 or 270) whenever it changes. */
    fun setOnOrientationChanged(callback: (Float) -> Unit) {
        // Any earlier listener is disabled first, so only the latest callback gets changes.
        orientationListener?.disable()
        orientationListener = object : OrientationEventListener(context) {
            private var last = -1

            override fun onOrientationChanged(orientation: Int) {
                // Readings while the device lies flat arrive as unknown and are skipped, so the
                // last reported rotation stands.
                if (orientation == ORIENTATION_UNKNOWN) return
                // Rounds to the nearest quarter turn with integer division. 50 gives 95/90 = 1,
                // which is 90. 330 gives 375/90 = 4, and 4 % 4 = 0, which is 0. 44 gives 89/90 =
                // 0.
                val degrees = ((orientation + 45) / 90 % 4) * 90
                if (degrees != last) {
                    last = degrees
                    callback(degrees.toFloat())
                }
            }
        }.apply { enable() }
    }

    fun focusAt(e: MotionEvent) {
        if (width == 0 || height == 0) return
        // The point is sent as fractions of the view size, for example a tap at (540, 960) on a
        // 1080x1920 view sends (0.5, 0.5). The zero-size guard above avoids dividing by zero
        // before layout.
        camera.focusAtPoint(e.x / width, e.y / height)
        focusPoint = e.x to e.y
        invalidate()
        postDelayed({ focusPoint = null; invalidate() }, FOCUS_MARK_MS)
    }

    /** Releases the camera in use and opens the one facing the other way. */
    fun switchCamera() {
        camera.stopCamera()
        facing = if (facing == CameraInstance.FACING_BACK) CameraInstance.FACING_FRONT else CameraInstance.FACING_BACK
        // Dropping preview keeps isReady false until the new camera delivers a frame. If the view
        // is paused, resume later opens the camera with the new facing.
        preview = null
        if (running) camera.tryOpenCamera(facing)
        renderFrame()
    }

    fun resume() {
        camera.tryOpenCamera(facing)
        running = true
        removeCallbacks(frameLoop)
        post(frameLoop)
    }

    fun pause() {
        running = false
        removeCallbacks(frameLoop)
        camera.stopCamera()
    }

    /** Calls back with the current frame, filtered as shown, or null when the camera gives none. */
    fun takePicture(callback: (Bitmap?) -> Unit) {
        val frame = camera.grabFrame()
        if (frame == null) {
            callback(null)
            return
        }
        // Uses the same handler and filter as the preview, so the picture matches what is on
        // screen.
        handler.initWithBitmap(frame)
        callback(handler.resultBitmap)
    }

    private fun renderFrame() {
        // A null frame leaves the previous preview in place and skips the redraw.
        val frame = camera.grabFrame() ?: return
        handler.initWithBitmap(frame)
        preview = handler.resultBitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.BLACK)
        val bitmap = preview ?: return
        // centre crop: the frame fills the view
        val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        // Example: a 1280x720 frame in a 1080x1920 view gives scale = max(0.84, 2.67) = 2.67. Then
        // srcW = 405, srcH = 720, left = 437 and top = 0, so the middle 405-pixel strip fills the
        // view.
        val srcW = (width / scale).toInt()
        val srcH = (height / scale).toInt()
        val left = (bitmap.width - srcW) / 2
        val top = (bitmap.height - srcH) / 2
        canvas.drawBitmap(bitmap, Rect(left, top, left + srcW, top + srcH), Rect(0, 0, width, height), paint)
        focusPoint?.let { (x, y) ->
            paint.style = Paint.Style.STROKE
            // The ring is a 2dp white stroke with a 32dp radius. The paint is set back to FILL
            // afterwards, because the same paint draws the next frame.
            paint.strokeWidth = 2 * resources.displayMetrics.density
            paint.color = Color.WHITE
            canvas.drawCircle(x, y, 32 * resources.displayMetrics.density, paint)
            paint.style = Paint.Style.FILL
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the camera even if the host never calls pause.
        orientationListener?.disable()
        pause()
    }

    private companion object {
        /**
         * 66 ms between frames, about 15 per second.
         */
        const val FRAME_INTERVAL_MS = 66L
        const val FOCUS_MARK_MS = 800L
    }
}
