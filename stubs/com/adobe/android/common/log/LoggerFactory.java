// Stand-in for the image-editor SDK's logger factory (a host program's part, not served): each
// logger writes to the Android log under its tag.
package com.adobe.android.common.log;

import android.util.Log;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static c_2 a(String tag) {
        return new c_2(tag);
    }

    /** A logger: b error, c info, d warn, k debug; e, h, i, j take a format and its arguments. */
    public static final class c_2 {
        private final String tag;

        c_2(String tag) {
            this.tag = tag;
        }

        public void b(String message) {
            Log.e(tag, message);
        }

        public void c(String message) {
            Log.i(tag, message);
        }

        public void d(String message) {
            Log.w(tag, message);
        }

        public void k(String message) {
            Log.d(tag, message);
        }

        public void e(String format, Object... args) {
            Log.d(tag, String.format(format, args));
        }

        public void h(String format, Object... args) {
            Log.i(tag, String.format(format, args));
        }

        public void i(String format, Object... args) {
            Log.w(tag, String.format(format, args));
        }

        public void j(String format, Object... args) {
            Log.v(tag, String.format(format, args));
        }
    }
}
