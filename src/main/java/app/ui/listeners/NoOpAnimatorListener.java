/*
 * Ignores every animation frame, because onAnimationUpdate has an empty body; the class is not
 * final, so a subclass can override it.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

public class NoOpAnimatorListener
        implements android.animation.ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {

    }
}
