package app.network.task;

/**
 * Whether the running task's thread was asked to stop.
 */
public final class TaskCancellation {
    private TaskCancellation() {
    }

    /**
     * isInterrupted leaves the flag set, so later checks on this thread still see the request.
     */
    public static boolean isCancelled() {
        return Thread.currentThread().isInterrupted();
    }
}
