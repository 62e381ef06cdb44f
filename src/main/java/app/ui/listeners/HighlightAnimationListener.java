/*
 * Bundles four ValueAnimators and an overlay view so that, on each frame of the animator it
 * listens to, they and the updating animator all reach the highlight view's B method in a single
 * call. The listener holds no state beyond these constructor values, and none of them change after
 * construction.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.adobe.creativesdk.aviary.widget.HighlightView;

public final class HighlightAnimationListener
        implements ValueAnimator.AnimatorUpdateListener {

    public final HighlightView highlightView;
    public final ValueAnimator firstAnimator;
    public final ValueAnimator secondAnimator;
    public final ValueAnimator thirdAnimator;
    public final ValueAnimator fourthAnimator;
    public final View overlayView;

    public HighlightAnimationListener(final HighlightView highlightView, final ValueAnimator firstAnimator, final ValueAnimator secondAnimator, final ValueAnimator thirdAnimator, final ValueAnimator fourthAnimator, final View overlayView) {
        this.highlightView = highlightView;
        // The four animators keep their constructor order all the way to B. They share one type,
        // so swapping two of them in create or in the constructor still compiles but changes which
        // slot B gets each one in.
        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
        this.thirdAnimator = thirdAnimator;
        this.fourthAnimator = fourthAnimator;
        this.overlayView = overlayView;
    }

    public static ValueAnimator.AnimatorUpdateListener create(final HighlightView highlightView, final ValueAnimator firstAnimator, final ValueAnimator secondAnimator, final ValueAnimator thirdAnimator, final ValueAnimator fourthAnimator, final View overlayView) {
        return new HighlightAnimationListener(highlightView, firstAnimator, secondAnimator, thirdAnimator, fourthAnimator, overlayView);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The updating animator goes last, after the five captured values, so B gets six arguments
        // on each frame.
        highlightView.B(firstAnimator, secondAnimator, thirdAnimator, fourthAnimator, overlayView, animation);
    }
}
