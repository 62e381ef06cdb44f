/*
 * Holds a fixed list of nine collage layouts, each a set of cells given as four fractions from 0
 * to 1. Read as left, top, right, bottom, the cells of each layout tile the whole canvas.
 * getCollage indexes the list directly, so any position outside 0 to getCount() minus 1 throws
 * IndexOutOfBoundsException.
 */
package cc.instable.beautycam.collage.data.repository;

import cc.instable.beautycam.zcollage.entity.Collage;

import java.util.Arrays;
import java.util.List;

/** The collage templates offered to choose from. */
public final class CollageRepository {
    /**
     * Thirds of a side, so three-way splits meet exactly at 1/3 and 2/3.
     */
    private static final float T = 1f / 3, TT = 2f / 3;

    /**
     * In order: two layouts of 2 cells, four of 3, two of 4, then one of 6, where a 2/3-by-2/3
     * cell sits at the top left with five one-third cells around it.
     */
    private final List<Collage> collages = Arrays.asList(
            new Collage(new float[]{0, 0, .5f, 1}, new float[]{.5f, 0, 1, 1}),
            new Collage(new float[]{0, 0, 1, .5f}, new float[]{0, .5f, 1, 1}),
            new Collage(new float[]{0, 0, T, 1}, new float[]{T, 0, TT, 1}, new float[]{TT, 0, 1, 1}),
            new Collage(new float[]{0, 0, 1, T}, new float[]{0, T, 1, TT}, new float[]{0, TT, 1, 1}),
            new Collage(new float[]{0, 0, .5f, 1}, new float[]{.5f, 0, 1, .5f}, new float[]{.5f, .5f, 1, 1}),
            new Collage(new float[]{0, 0, 1, .5f}, new float[]{0, .5f, .5f, 1}, new float[]{.5f, .5f, 1, 1}),
            new Collage(new float[]{0, 0, .5f, .5f}, new float[]{.5f, 0, 1, .5f},
                    new float[]{0, .5f, .5f, 1}, new float[]{.5f, .5f, 1, 1}),
            new Collage(new float[]{0, 0, 1, .5f}, new float[]{0, .5f, T, 1},
                    new float[]{T, .5f, TT, 1}, new float[]{TT, .5f, 1, 1}),
            new Collage(new float[]{0, 0, TT, TT}, new float[]{TT, 0, 1, T}, new float[]{TT, T, 1, TT},
                    new float[]{0, TT, T, 1}, new float[]{T, TT, TT, 1}, new float[]{TT, TT, 1, 1}));

    public Collage getCollage(int position) {
        return collages.get(position);
    }

    public int getCount() {
        return collages.size();
    }
}
