/*
 * Packages a call to the crop view's i0 method as a Runnable, which makes that call once, with no
 * arguments, on each run.
 */
package app.ui.listeners;

import com.adobe.creativesdk.aviary.widget.CropImageView;

public final class CropImageRunnable
        implements Runnable {

    public final CropImageView cropView;

    public CropImageRunnable(final CropImageView cropView) {
        // Fixed at construction, so every run targets the same view.
        this.cropView = cropView;
    }

    public static Runnable create(final CropImageView cropView) {
        return new CropImageRunnable(cropView);
    }

    @Override
    public void run() {
        cropView.i0();
    }
}
