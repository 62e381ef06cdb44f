/*
 * Writes to the Android log, choosing the priority from the library's Level. DEBUG, WARN and ERROR
 * map directly, and every other level logs at INFO. A null level throws NullPointerException in
 * the switch.
 */
package app.utils.logging;

import android.util.Log;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

/**
 * Writes the app's log lines at a level.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(Level level, String tag, String message) {
        Log.println(priority(level), tag, message);
    }

    public static void logException(Level level, String tag, String message, Exception exception) {
        // The stack trace follows the message on a new line, inside the same log entry.
        Log.println(priority(level), tag, message + "\n" + Log.getStackTraceString(exception));
    }

    private static int priority(Level level) {
        switch (level) {
            case DEBUG: return Log.DEBUG;
            case WARN: return Log.WARN;
            case ERROR: return Log.ERROR;
            default: return Log.INFO;
        }
    }
}
