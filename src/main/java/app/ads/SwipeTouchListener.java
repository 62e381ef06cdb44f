/*
 * Turns raw touch events on a view into swipe, tap, long-press and release callbacks that
 * subclasses override. onTouch detects a long press itself by posting a 300 ms check to a Handler,
 * guarded by the pressed flag. It then passes every event to a GestureDetector whose inner
 * listener sorts flings by direction and reports single taps.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;
    public boolean pressed;
    /**
     * The no-argument Handler posts to the looper of the thread that creates this listener.
     */
    private final Handler handler = new Handler();

    public SwipeTouchListener(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");

        gestureDetector = new GestureDetector(ctx, new SwipeGestureListener());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intrinsics.checkParameterIsNotNull(event, "event");

        // ACTION_UP, or ACTION_CANCEL when a parent takes the gesture, clears pressed so a pending
        // long-press check that fires later does nothing.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            onRelease();
            pressed = false;

        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each ACTION_DOWN drops the check an earlier press posted, so a quick release and
            // re-press within 300 ms times the long press from the new press only.
            pressed = true;
            handler.removeCallbacksAndMessages(null);

            // Counts as a long press if the finger is still down after 300 ms.
            handler.postDelayed(
                new Runnable() {
                    @Override
                    public final void run() {
                        // ACTION_MOVE does not clear pressed, so a finger held past 300 ms gets
                        // onLongPress even if it moves.
                        if (pressed) onLongPress();
                    }
                },
                300L
            );
        }

        // The detector's answer becomes this method's answer. Because onDown returns true,
        // ACTION_DOWN is claimed and the view keeps sending the rest of the gesture here.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Subclasses must handle horizontal swipes; the hooks below do nothing unless overridden.
     */
    public abstract void onSwipeLeft();

    public abstract void onSwipeRight();

    public void onLongPress() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onSingleTap(MotionEvent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    public void onRelease() {
    }

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * These are the minimum travel in pixels and fling speed in pixels per second on the
         * dominant axis for a fling to count as a swipe.
         */
        private final int SWIPE_THRESHOLD = 100;
        private final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            return true;
        }

        @Override
        public boolean onFling(
            MotionEvent e1,
            MotionEvent e2,
            float velocityX,
            float velocityY) {
            Intrinsics.checkParameterIsNotNull(e1, "e1");
            Intrinsics.checkParameterIsNotNull(e2, "e2");

            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                // The axis with the larger travel picks the direction, and equal travel goes
                // vertical. E.g. from (0,0) to (150,-40) at velocityX 500: 150 beats 40, both
                // values exceed 100 and diffX is positive, so onSwipeRight runs and true is
                // returned.
                if (Math.abs(diffX) > Math.abs(diffY)) {

                    if ((Math.abs(diffX) > SWIPE_THRESHOLD)
                        && (Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }

                } else {
                    if ((Math.abs(diffY) > SWIPE_THRESHOLD)
                        && (Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD)) {
                        if (diffY > 0) {
                            onSwipeDown();
                        } else {
                            onSwipeUp();
                        }
                        result = true;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (e != null) onSingleTap(e);
            return true;
        }
    }
}
