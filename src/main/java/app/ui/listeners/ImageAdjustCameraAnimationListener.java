/*
 * On each animation frame, hands the image adjust view's r method a Camera, a flag and two float
 * bounds, all fixed at construction, followed by the animator that is updating.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.graphics.Camera;

import com.adobe.creativesdk.aviary.widget.AdobeImageAdjustImageView;

public final class ImageAdjustCameraAnimationListener
        implements ValueAnimator.AnimatorUpdateListener {

    public final AdobeImageAdjustImageView imageView;
    public final Camera camera;
    public final boolean flag;
    public final float startValue;
    public final float endValue;

    public ImageAdjustCameraAnimationListener(final AdobeImageAdjustImageView imageView, final Camera camera, final boolean flag, final float startValue, final float endValue) {
        this.imageView = imageView;
        // The same Camera object goes to r on every frame, so any state r leaves in it carries
        // over to the next frame.
        this.camera = camera;
        this.flag = flag;
        // startValue and endValue are both floats passed by position, so swapping them still
        // compiles but reverses their roles in r.
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public static ValueAnimator.AnimatorUpdateListener create(final AdobeImageAdjustImageView imageView, final Camera camera, final boolean flag, final float startValue, final float endValue) {
        return new ImageAdjustCameraAnimationListener(imageView, camera, flag, startValue, endValue);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // Argument order matters here: camera, flag, startValue, endValue, and then the animator.
        imageView.r(camera, flag, startValue, endValue, animation);
    }
}
