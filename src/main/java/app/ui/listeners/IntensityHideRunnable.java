/*
 * Packages a call to the intensity slider's j method as a Runnable, which makes that call once,
 * with no arguments, on each run.
 */
package app.ui.listeners;

import com.adobe.creativesdk.aviary.widget.IntensitySliderView;

public final class IntensityHideRunnable
        implements Runnable {

    public final IntensitySliderView intensityView;

    public IntensityHideRunnable(final IntensitySliderView intensityView) {
        // Fixed at construction, so every run reaches the same slider.
        this.intensityView = intensityView;
    }

    public static Runnable create(final IntensitySliderView intensityView) {
        return new IntensityHideRunnable(intensityView);
    }

    @Override
    public void run() {
        intensityView.j();
    }
}
