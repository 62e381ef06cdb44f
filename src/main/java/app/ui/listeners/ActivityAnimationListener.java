/*
 * Adapts a ValueAnimator to the purchase controller: on every animation frame it passes the
 * activity and the animator to the controller's fadeBackground, so the controller reads the
 * current animated value itself.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.app.Activity;


public final class ActivityAnimationListener
        implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Both references are fixed at construction, so the activity stays reachable for as long as an
     * animator holds this listener.
     */
    public final PackPurchaseController controller;
    public final Activity activity;

    public ActivityAnimationListener(final PackPurchaseController controller, final Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    public static ValueAnimator.AnimatorUpdateListener create(final PackPurchaseController controller, final Activity activity) {
        return new ActivityAnimationListener(controller, activity);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        controller.fadeBackground(activity, animation);
    }
}
