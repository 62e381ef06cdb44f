package cc.instable.beautycam.zcollage.entity;

import cc.instable.beautycam.zcollage.utils.CollageRegion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A collage template: square, split into regions given as {left, top, right, bottom} fractions.
 */
public final class Collage implements Serializable {
    private final List<CollageRegion> regions = new ArrayList<>();

    public Collage(float[]... bounds) {
        for (float[] b : bounds) {
            // The index is the argument's position, 0 to n-1. Each array needs at least four
            // values; extras are ignored.
            regions.add(new CollageRegion(regions.size(), b[0], b[1], b[2], b[3]));
        }
    }

    public List<CollageRegion> getRegions() {
        return regions;
    }
}
