package cc.instable.beautycam.collage.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.util.FileUtils2;
import cc.instable.beautycam.zcollage.widget.CollageViewGroup;

/** Renders a laid-out collage view into a JPEG in the gallery folder. */
public final class CollageBitmapSaver {
    private final CollageViewGroup collageViewGroup;

    public CollageBitmapSaver(CollageViewGroup collageViewGroup) {
        this.collageViewGroup = collageViewGroup;
    }

    /** The saved file's path, or null when the view has no size or writing fails. */
    public String save() {
        int width = collageViewGroup.getWidth();
        int height = collageViewGroup.getHeight();
        if (width == 0 || height == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        collageViewGroup.draw(new Canvas(bitmap));
        return FileUtils2.instance.saveBitmap(bitmap, FileUtils2.instance.newImageFilePath(), false);
    }
}
