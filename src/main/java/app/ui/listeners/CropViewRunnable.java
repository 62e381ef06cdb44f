/*
 * Packages a call to the crop view's j0 method as a Runnable, which makes that call once, with no
 * arguments, on each run.
 */
package app.ui.listeners;

import com.adobe.creativesdk.aviary.widget.CropImageView;

public final class CropViewRunnable
        implements Runnable {

    public final CropImageView cropView;

    public CropViewRunnable(final CropImageView cropView) {
        // Fixed at construction, so every run targets the same view.
        this.cropView = cropView;
    }

    public static Runnable create(final CropImageView cropView) {
        return new CropViewRunnable(cropView);
    }

    @Override
    public void run() {
        cropView.j0();
    }
}
