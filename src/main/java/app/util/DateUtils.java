/*
 * Formats epoch-millisecond timestamps as text, by default with one shared "yyyy-MM-dd HH:mm:ss"
 * pattern in the US locale. The helpers are reached through the single Companion instance: format
 * is the core, formatNow feeds it the current clock, and format$default falls back to the shared
 * format when bit 2 of its mask is set.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateUtils {

    /**
     * Single instance through which callers reach now, format and formatNow.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Locale.US fixes how the fields are written whatever the device language, and HH gives a
     * 24-hour clock; the device's default time zone still applies.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public DateUtils() {
    }

    public static final SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Default-argument entry point: bit 2 of the mask selects the shared date format.
        public static String format$default(Companion companion, long timeInMillis, SimpleDateFormat dateFormat, int mask, Object marker) {
            // With mask 2 the passed format is ignored, and with mask 0 it is used as given; the
            // marker argument is never read.
            return companion.format(timeInMillis, (mask & 2) != 0 ? DateUtils.getDateFormat() : dateFormat);
        }

        public final long now() {
            return System.currentTimeMillis();
        }


        public final String formatNow(SimpleDateFormat dateFormat) {
            return format(now(), dateFormat);
        }


        public final String format(long timeInMillis, SimpleDateFormat dateFormat) {
            // The millis are wrapped in a Date, and the format's own time zone decides the printed
            // wall-clock time.
            return dateFormat.format(new Date(timeInMillis));
        }
    }
}
