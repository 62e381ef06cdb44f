/*
 * Animates a host step by step. startScroll or startFling seeds the OverScroller and posts this
 * Runnable to the host. Each run advances the scroller, reports the new x through
 * onPositionChanged and posts itself again until the animation ends or interrupted is set. finish
 * then resets state and calls onFinished. The host must also be a View, because its context is
 * obtained by casting.
 */
package app.widget.effects;

import android.annotation.TargetApi;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

/** 
 * Class that wraps the {@link OverScroller} and drives
 * the scroll and fling animations of a {@link ScrollHost}.
 *
 */
public class FlingScroller implements Runnable {

    public ScrollHost host;
    public OverScroller scroller;
    /**
     * Holds the x from the previous frame. It is seeded with the start position, updated only
     * while the animation continues, and reset to 0 by finish.
     */
    public int lastPosition;
    /**
     * Cleared at the start of each run; setting it during onPositionChanged stops the loop after
     * that frame.
     */
    public boolean interrupted;
    public boolean running;
    public int duration;

    public interface ScrollHost {
        int getMinX();

        int getMaxX();

        boolean post(Runnable runnable);

        boolean removeCallbacks(Runnable runnable);

        void onPositionChanged(int newPosition);

        void onFinished();
    }

    /**
     * Passed to OverScroller.fling as the horizontal overfling range, so a fling may run this far
     * past getMinX or getMaxX before springing back.
     */
    public int overScrollDistance;

    public FlingScroller(final ScrollHost host, final int duration, final int overScrollDistance,
            final Interpolator interpolator) {

        if (null == interpolator) {
            // Any ScrollHost that is not a View makes this cast throw ClassCastException.
            scroller = new OverScroller(((View) host).getContext());
        } else {
            scroller = new OverScroller(((View) host).getContext(), interpolator);
        }

        this.overScrollDistance = overScrollDistance;
        this.host = host;
        this.duration = duration;
    }

    public void abortScroll() {
        scroller.abortAnimation();
    }

    public boolean computeOffset() {
        return scroller.computeScrollOffset();
    }

    /**
     * abortAnimation jumps the scroller to its final position. Passing notify as false stops the
     * animation without calling onFinished.
     */
    public void finish(final boolean notify) {
        abortScroll();
        lastPosition = 0;
        running = false;
        if (notify) {
            host.onFinished();
        }
    }

    @TargetApi(14)
    public float getCurrentVelocity() {
        return scroller.getCurrVelocity();
    }

    public int getCurrentX() {
        return scroller.getCurrX();
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public boolean isFinished() {
        return scroller.isFinished();
    }

    public void cancelPendingRun() {
        host.removeCallbacks(this);
    }

    public void startScroll(final int scrollX, final int dx) {
        // A zero distance starts nothing and leaves any running animation and any posted run
        // untouched.
        if (0 == dx) {
            return;
        }

        // Removing a posted run first keeps a single frame callback queued, so restarting does not
        // double the step rate.
        cancelPendingRun();

        lastPosition = scrollX;
        scroller.startScroll(scrollX, 0, dx, 0, duration);
        host.post(this);
    }

    public void startFling(final int scrollX, final int velocityX) {
        if (0 == velocityX) {
            return;
        }

        cancelPendingRun();

        lastPosition = scrollX;

        // The y start, velocity and overfling are all 0, so only x moves. For example, scrollX 100
        // with velocityX -3000 flings left and is clamped at getMinX.
        scroller.fling(scrollX, 0, velocityX, 0, host.getMinX(), host.getMaxX(), 0,
                Integer.MAX_VALUE, overScrollDistance, 0);
        host.post(this);
    }

    public void stopScroll(final boolean notify) {
        host.removeCallbacks(this);
        finish(notify);
    }

    @Override
    public void run() {
        interrupted = false;

        getCurrentX();
        // computeScrollOffset returns true on the frame that reaches the end and false only on the
        // next call. The final position is therefore reported once more before finish.
        running = computeOffset();

        int newPosition = getCurrentX();

        host.onPositionChanged(newPosition);

        // The loop continues only while both conditions hold; otherwise finish(true) aborts the
        // scroller, zeroes lastPosition and notifies the host.
        if (running && !interrupted) {
            lastPosition = newPosition;
            host.post(this);
        } else {
            finish(true);
        }
    }
}
