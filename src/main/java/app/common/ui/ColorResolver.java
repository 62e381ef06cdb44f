package app.common.ui;

import android.content.Context;
import android.util.TypedValue;

/**
 * Theme colours by attribute.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The colour the context's theme gives the attribute, or 0 when it gives none. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // The final true resolves references, so an attribute that points to a colour resource
        // ends at that resource.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // A colour of 0 and "no value" return the same result.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
