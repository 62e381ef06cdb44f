package cc.instable.beautycam;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers: the main looper, background work, and touches on views. */
public final class Host {
    private Host() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (background work included), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round runs 10 ms of looper time and sleeps 10 ms of real time, so main-thread posts
        // and worker threads both advance. 1000 rounds is about 10 s.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idleFor(10);
            Thread.sleep(10);
        }
        // Checked once more so a condition that turned true in the last round still passes.
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    /** A quick horizontal fling of dx pixels across the middle of the view. */
    public static void swipe(View v, float dx) {
        // Starts dx/2 left of centre so the gesture is centred. For example, width 400 and dx 200
        // run from x=100 to x=300.
        float x = v.getWidth() / 2f - dx / 2, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(v, t, t, MotionEvent.ACTION_DOWN, x, y);
        // All events share the down time, so they form one gesture. The moves 10 ms apart give the
        // velocity tracker its samples.
        touch(v, t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y);
        touch(v, t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y);
        touch(v, t, t + 30, MotionEvent.ACTION_UP, x + dx, y);
    }

    public static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        touch(v, t, t, MotionEvent.ACTION_DOWN, x, y);
        // 50 ms stays well under the platform's long-press timeout, so the gesture reads as a tap.
        touch(v, t, t + 50, MotionEvent.ACTION_UP, x, y);
    }

    public static void touch(View v, long down, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // The event comes from the shared pool and is returned to it after dispatch.
        e.recycle();
    }
}
