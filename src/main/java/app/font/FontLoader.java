package app.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * Fonts shipped in the assets.
 */
public final class FontLoader {
    private FontLoader() {
    }

    /** The font assets/fonts/<name>, or null when no name is given; throws when it cannot be read. */
    public static Typeface loadTypeface(AssetManager assets, String name) {
        if (name == null) {
            return null;
        }
        // The path is relative to the assets root.
        return Typeface.createFromAsset(assets, "fonts/" + name);
    }
}
