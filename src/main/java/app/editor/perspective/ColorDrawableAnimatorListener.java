/*
 * Wraps a ColorDrawable as a ValueAnimator update listener, so each frame of an animator it is
 * registered on calls ColorAnimations.applyAnimatedColor with that drawable and the animator.
 */
package app.editor.perspective;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;


/** Forwards each animation frame to the color drawable update in {@link ColorAnimations}. */
public final class ColorDrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorDrawable colorDrawable;

    public ColorDrawableAnimatorListener(ColorDrawable colorDrawable) {
        this.colorDrawable = colorDrawable;
    }

    /**
     * Returns the listener as its interface type; each call makes a new instance bound to the
     * given drawable.
     */
    public static ValueAnimator.AnimatorUpdateListener create(ColorDrawable colorDrawable) {
        return new ColorDrawableAnimatorListener(colorDrawable);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ColorAnimations.applyAnimatedColor(this.colorDrawable, valueAnimator);
    }
}
