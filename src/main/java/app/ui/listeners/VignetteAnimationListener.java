/*
 * Forwards each frame of a ValueAnimator to the vignette view's c0 method, so that view reads the
 * current animated value itself.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.adobe.creativesdk.aviary.widget.AdobeImageViewVignette;

public final class VignetteAnimationListener
        implements ValueAnimator.AnimatorUpdateListener {

    public final AdobeImageViewVignette vignetteView;

    public VignetteAnimationListener(final AdobeImageViewVignette vignetteView) {
        // Fixed at construction, so every frame reaches the same view.
        this.vignetteView = vignetteView;
    }

    public static ValueAnimator.AnimatorUpdateListener create(final AdobeImageViewVignette vignetteView) {
        return new VignetteAnimationListener(vignetteView);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // Only the animator is passed; the listener keeps no per-frame state.
        vignetteView.c0(animation);
    }
}
