package app.task;

import android.os.Looper;

/**
 * Thread checks.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Throws on the main thread: the caller blocks, waiting for answers that come there. */
    public static void checkThread() {
        // A thread without a looper has a null myLooper and passes the check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("must not run on the main thread");
        }
    }
}
