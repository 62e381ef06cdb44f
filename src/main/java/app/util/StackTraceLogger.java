package app.util;

/**
 * Takes the caller's frame but does nothing else with it.
 */
public final class StackTraceLogger {
    public final void logCaller(Object caller) {
        // frame of the calling method; it is not used any further
        StackTraceElement element = (new Throwable()).getStackTrace()[1];
    }

    public static final StackTraceLogger instance;

    private StackTraceLogger() {
    }

    static {
        instance = new StackTraceLogger();
    }
}
