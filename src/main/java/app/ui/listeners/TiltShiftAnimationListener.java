/*
 * Forwards each frame of a ValueAnimator to the tilt shift view's b0 method, so that view reads
 * the current animated value itself.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.adobe.creativesdk.aviary.widget.ImageViewTiltiShiftTouch;

public final class TiltShiftAnimationListener
        implements ValueAnimator.AnimatorUpdateListener {

    public final ImageViewTiltiShiftTouch tiltShiftView;

    public TiltShiftAnimationListener(final ImageViewTiltiShiftTouch tiltShiftView) {
        // Fixed at construction, so every frame reaches the same view.
        this.tiltShiftView = tiltShiftView;
    }

    public static ValueAnimator.AnimatorUpdateListener create(final ImageViewTiltiShiftTouch tiltShiftView) {
        return new TiltShiftAnimationListener(tiltShiftView);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // Only the animator is passed; the listener keeps no per-frame state.
        tiltShiftView.b0(animation);
    }
}
