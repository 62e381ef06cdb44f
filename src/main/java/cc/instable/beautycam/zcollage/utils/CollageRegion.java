package cc.instable.beautycam.zcollage.utils;

import java.io.Serializable;

/**
 * One photo slot of a collage: its index and its bounds as fractions (0..1) of the collage.
 */
public final class CollageRegion implements Serializable {
    private final int index;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Bounds are stored as given; nothing checks that they lie in 0..1 or that right exceeds left.
     */
    public CollageRegion(int index, float left, float top, float right, float bottom) {
        this.index = index;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getIndex() {
        return index;
    }
}
