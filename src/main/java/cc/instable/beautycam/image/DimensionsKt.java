/*
 * Converts dp to pixels with the system display density, rounded to the nearest int; for example,
 * 10 dp at density 2.75 gives 27.5, which becomes 28.
 */
package cc.instable.beautycam.image;

import android.content.res.Resources;

import kotlin.math.MathKt;

public final class DimensionsKt {
    public static final int dpToPx(int dp) {
        Resources system = Resources.getSystem();
        return MathKt.roundToInt(((float) dp) * system.getDisplayMetrics().density);
    }
}
