/*
 * Reads editor flags from the private shared-preferences file "editor". Each getInstance call
 * makes a new wrapper, but the platform hands back the same cached preferences for that name. The
 * straighten hint counts as shown until its key is stored as false.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The editor's own preferences.
 */
public final class EditorPreferences {
    public static final String STRAIGHTEN_HINT = "show-straighten-hint";

    private final SharedPreferences preferences;

    private EditorPreferences(Context context) {
        preferences = context.getSharedPreferences("editor", Context.MODE_PRIVATE);
    }

    public static EditorPreferences getInstance(Context context) {
        return new EditorPreferences(context);
    }

    public boolean shouldShowStraightenHint() {
        return preferences.getBoolean(STRAIGHTEN_HINT, true);
    }
}
