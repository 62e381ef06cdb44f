/*
 * Forwards each frame of a ValueAnimator to the controller's static applyAnimatedColor, along with
 * the drawable captured at construction; no controller instance is needed because the call is
 * static.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;


public final class ColorDrawableAnimationListener
        implements ValueAnimator.AnimatorUpdateListener {

    public final ColorDrawable drawable;

    public ColorDrawableAnimationListener(final ColorDrawable drawable) {
        this.drawable = drawable;
    }

    public static ValueAnimator.AnimatorUpdateListener create(final ColorDrawable drawable) {
        return new ColorDrawableAnimationListener(drawable);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The animator is passed whole, so its current value is read inside applyAnimatedColor
        // rather than here.
        PackPurchaseController.applyAnimatedColor(drawable, animation);
    }
}
