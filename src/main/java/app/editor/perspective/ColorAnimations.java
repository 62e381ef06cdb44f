package app.editor.perspective;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;

/**
 * Colour animation steps.
 */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    /** Gives the drawable the animator's current colour. */
    public static void applyAnimatedColor(ColorDrawable drawable, ValueAnimator animator) {
        // The animator must produce Integer values, for example from ofArgb; any other type throws
        // ClassCastException.
        drawable.setColor((Integer) animator.getAnimatedValue());
    }
}
