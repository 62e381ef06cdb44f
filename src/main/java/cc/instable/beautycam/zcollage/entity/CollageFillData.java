package cc.instable.beautycam.zcollage.entity;

import cc.instable.beautycam.zcollage.utils.CollageRegion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A collage template with the images picked so far for its regions. */
public final class CollageFillData {
    private final Collage collage;
    /**
     * Keyed by region index; filling a region again replaces its image.
     */
    private final Map<Integer, CollageRegionData> filled = new HashMap<>();

    public CollageFillData(Collage collage) {
        this.collage = collage;
    }

    public List<CollageRegion> getRegions() {
        return collage.getRegions();
    }

    public void fillRegion(CollageRegion region, CollageRegionData data) {
        filled.put(region.getIndex(), data);
    }

    /** The image of the region, or null while it is empty. */
    public CollageRegionData getRegionData(CollageRegion region) {
        return filled.get(region.getIndex());
    }

    /**
     * A template with no regions counts as all filled.
     */
    public boolean isAllFilled() {
        for (CollageRegion region : getRegions()) {
            if (!filled.containsKey(region.getIndex())) {
                return false;
            }
        }
        return true;
    }
}
