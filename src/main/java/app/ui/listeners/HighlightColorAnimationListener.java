/*
 * On each animation frame, passes three int values and an overlay view, all fixed at construction,
 * to the highlight view's C method, followed by the animator that is updating.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.adobe.creativesdk.aviary.widget.HighlightView;

public final class HighlightColorAnimationListener
        implements ValueAnimator.AnimatorUpdateListener {

    public final HighlightView highlightView;
    public final int fromValue;
    public final int toValue;
    public final int duration;
    public final View overlayView;

    public HighlightColorAnimationListener(final HighlightView highlightView, final int fromValue, final int toValue, final int duration, final View overlayView) {
        this.highlightView = highlightView;
        // fromValue, toValue and duration are all ints and are passed by position, so their order
        // in create, in the constructor and in C must match; a mix-up compiles without error.
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.duration = duration;
        this.overlayView = overlayView;
    }

    public static ValueAnimator.AnimatorUpdateListener create(final HighlightView highlightView, final int fromValue, final int toValue, final int duration, final View overlayView) {
        return new HighlightColorAnimationListener(highlightView, fromValue, toValue, duration, overlayView);
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The animator is appended last, so C reads the current frame's value itself.
        highlightView.C(fromValue, toValue, duration, overlayView, animation);
    }
}
