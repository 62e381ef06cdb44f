/*
 * Maps touch x across a padded track to progress 0 to 100, clamps it, redraws, and sends every
 * change to the listener as SeekInfo with index, offset, thumb x and text. During a drag,
 * onStartTrackingTouch comes before the first update on down. onStopTrackingTouch comes after the
 * final update on up or cancel. The anchor tick and the thumb share the same track mapping.
 */
package cc.instable.beautycam.customview.tickseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.seekbar.bubble.config.SeekInfo
import app.seekbar.bubble.config.SeekListener

/**
 * Horizontal 0..100 seek bar with a tick at an anchor point (the filter's own level). Dragging it
 * reports checked seek info; setProgress reports unchecked.
 */
class TickSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var listener: SeekListener? = null
    private var anchorPoint = -1
    private var progress = 0

    val progressFloat: Float
        get() = progress.toFloat()

    fun setOnSeekChangeListener(listener: SeekListener) {
        this.listener = listener
    }

    fun setAnchorPoint(anchor: Int) {
        anchorPoint = anchor
        invalidate()
    }

    fun setProgress(value: Int) {
        update(value, false)
    }

    private fun update(value: Int, fromUser: Boolean) {
        // Values outside 0 to 100 clamp to the ends. The listener fires even when progress did not
        // change.
        progress = value.coerceIn(0, 100)
        invalidate()
        listener?.onSeeking(SeekInfo(this).apply {
            index = progress
            offset = progressFloat
            position = thumbX().toInt()
            text = progress.toString()
            checked = fromUser
        })
    }

    /**
     * The track is inset 12dp inside the padding at both ends, which leaves room for the 9dp thumb
     * at 0 and 100.
     */
    private fun trackStart() = paddingLeft + 12 * density

    private fun trackEnd() = width - paddingRight - 12 * density

    /**
     * Example: trackStart 24, trackEnd 424 and progress 25 give 24 + 400 * 25 / 100 = 124.
     */
    private fun thumbX() = trackStart() + (trackEnd() - trackStart()) * progress / 100f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent. Height asks for 32dp unless the parent's spec limits it.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((32 * density).toInt(), heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        // toInt truncates, so a touch at 1.9% of the track gives 1. Touches before the start give
        // negative values, which update clamps to 0.
        val value = ((event.x - trackStart()) / (trackEnd() - trackStart()) * 100).toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                update(value, true)
            }
            MotionEvent.ACTION_MOVE -> update(value, true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                update(value, true)
                listener?.onStopTrackingTouch(this)
            }
        }
        // Consuming every event while enabled keeps the move and up events coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        paint.strokeWidth = 3 * density
        paint.color = Color.GRAY
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, paint)
        paint.color = Color.WHITE
        canvas.drawLine(trackStart(), cy, thumbX(), cy, paint)
        // An anchor outside 0 to 100, such as the initial -1, draws no tick.
        if (anchorPoint in 0..100) {
            val ax = trackStart() + (trackEnd() - trackStart()) * anchorPoint / 100f
            canvas.drawCircle(ax, cy, 3 * density, paint)
        }
        canvas.drawCircle(thumbX(), cy, 9 * density, paint)
    }
}
