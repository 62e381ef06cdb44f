/*
 * Writes one value to SharedPreferences, choosing the typed put method by the value's runtime
 * class and committing asynchronously with apply.
 */
package app.util;

import android.content.SharedPreferences;

public final class SharedPreferencesKt {
    public static final void putValue(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor;
        // A null value goes down the putString path, which SharedPreferences treats as removing
        // the key.
        if(value == null || value instanceof String) {
            editor = preferences.edit();
            editor.putString(key, (String)value);
            editor.apply();
        } else if(value instanceof Integer) {
            editor = preferences.edit();
            editor.putInt(key, ((Number)value).intValue());
            editor.apply();
        } else if(value instanceof Boolean) {
            editor = preferences.edit();
            editor.putBoolean(key, (Boolean)value);
            editor.apply();
        } else if(value instanceof Float) {
            editor = preferences.edit();
            editor.putFloat(key, ((Number)value).floatValue());
            editor.apply();
        } else {
            // Any other type, such as Double or a Set, throws UnsupportedOperationException and
            // nothing is written.
            if (!(value instanceof Long)) {
                throw new UnsupportedOperationException("Not yet implemented");
            }

            editor = preferences.edit();
            editor.putLong(key, ((Number)value).longValue());
            editor.apply();
        }
    }
}
