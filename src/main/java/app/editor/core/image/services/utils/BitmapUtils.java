package app.editor.core.image.services.utils;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** A mutable copy in the given config. */
    public static Bitmap copy(Bitmap source, Bitmap.Config config) {
        // Bitmap.copy returns null when the copy cannot be made.
        return source.copy(config, true);
    }
}
