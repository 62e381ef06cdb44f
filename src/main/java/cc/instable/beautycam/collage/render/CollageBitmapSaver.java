package cc.instable.beautycam.collage.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.util.ImageFileUtils;
import cc.instable.beautycam.zcollage.widget.CollageViewGroup;

/**
 * Renders a laid-out collage view when made (on the UI thread) and writes it as a JPEG into the
 * gallery folder on save (on any thread).
 */
public final class CollageBitmapSaver {
    private final Bitmap bitmap;

    public CollageBitmapSaver(CollageViewGroup collageViewGroup) {
        int width = collageViewGroup.getWidth();
        int height = collageViewGroup.getHeight();
        // A view not yet laid out has zero size; save then returns null instead of failing.
        if (width == 0 || height == 0) {
            bitmap = null;
            return;
        }
        // ARGB_8888 takes 4 bytes per pixel, e.g. 1080x1080 is about 4.7 MB.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        collageViewGroup.draw(new Canvas(bitmap));
    }

    /** The saved file's path, or null when the view had no size or writing fails. */
    public String save() {
        // Written at the view's full size, unscaled, under a new timestamped gallery name.
        return bitmap == null ? null : ImageFileUtils.instance.saveBitmap(bitmap, ImageFileUtils.instance.newImageFilePath(), false);
    }
}
