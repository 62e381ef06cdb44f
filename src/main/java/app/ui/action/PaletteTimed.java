/*
 * Pairs a Palette with a long timestamp, both final and set once at construction.
 */
package app.ui.action;

import androidx.palette.graphics.Palette;

public class PaletteTimed {
    public final Palette palette;
    public final long timestamp;

    public PaletteTimed(Palette palette, long timestamp) {
        this.palette = palette;
        this.timestamp = timestamp;
    }
}
