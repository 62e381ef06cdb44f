package editor.utils;

import android.os.Build;

/**
 * Platform features by API level.
 */
public final class ApiLevel {
    /**
     * Activity.isDestroyed exists from API 17; check this flag before calling it.
     */
    public static final boolean HAS_IS_DESTROYED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;

    private ApiLevel() {
    }
}
