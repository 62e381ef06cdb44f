/*
 * Packages a call to the grid lines view's c method as a Runnable, which makes that call once,
 * with no arguments, on each run.
 */
package app.ui.listeners;

import com.adobe.creativesdk.aviary.widget.AdobeGridLinesView;

public final class GridLinesRunnable
        implements Runnable {

    public final AdobeGridLinesView gridView;

    public GridLinesRunnable(final AdobeGridLinesView gridView) {
        // Fixed at construction, so every run reaches the same view.
        this.gridView = gridView;
    }

    public static Runnable create(final AdobeGridLinesView gridView) {
        return new GridLinesRunnable(gridView);
    }

    @Override
    public void run() {
        gridView.c();
    }
}
