/*
 * Packages a call to the intensity slider's i method as a Runnable, which makes that call once,
 * with no arguments, on each run.
 */
package app.ui.listeners;

import com.adobe.creativesdk.aviary.widget.IntensitySliderView;

public final class IntensityShowRunnable
        implements Runnable {

    public final IntensitySliderView intensityView;

    public IntensityShowRunnable(final IntensitySliderView intensityView) {
        // Fixed at construction, so every run reaches the same slider.
        this.intensityView = intensityView;
    }

    public static Runnable create(final IntensitySliderView intensityView) {
        return new IntensityShowRunnable(intensityView);
    }

    @Override
    public void run() {
        intensityView.i();
    }
}
