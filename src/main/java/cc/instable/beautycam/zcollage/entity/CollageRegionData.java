package cc.instable.beautycam.zcollage.entity;

import java.io.File;

/** The image picked for a collage region. */
public final class CollageRegionData {
    private final File imageFile;

    /**
     * The file is stored as given; nothing here checks that it exists.
     */
    public CollageRegionData(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
