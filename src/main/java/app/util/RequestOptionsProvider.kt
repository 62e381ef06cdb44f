package app.util

import android.content.Context
import android.content.pm.PackageManager
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Device-dependent sizes and Glide options for loading full photos.
 */
class RequestOptionsProvider {

    fun hasFrontCamera(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)

    companion object {
        @JvmField
        val instance = RequestOptionsProvider()

        /** The longer side of the screen in pixels: photos are loaded at most this large. */
        fun getTargetSize(context: Context): Int {
            // e.g. a 1080x2340 screen gives 2340, whatever the current orientation.
            val metrics = context.resources.displayMetrics
            return maxOf(metrics.widthPixels, metrics.heightPixels)
        }

        // Both sides are capped at the target size. AT_MOST downsamples until the image fits that
        // box and never upscales, keeping the aspect ratio.
        fun getRequestOptions(context: Context): RequestOptions =
            RequestOptions().override(getTargetSize(context)).downsample(DownsampleStrategy.AT_MOST)
    }
}
