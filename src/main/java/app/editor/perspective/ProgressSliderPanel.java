/*
 * Abstract option panel built around a single IntensitySliderView. s0 finds the slider, tints it
 * when T().H() holds and resets its progress to 50. k0 registers this panel as the slider's
 * listener and t0 removes it. The slider callbacks z, B and q become the abstract
 * onIntensityCommit, onIntensityStart and onIntensityChange; where a callback gives no progress,
 * it is read from the slider.
 */
package app.editor.perspective;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.resource.ids.ViewIds;
import app.task.ActivityServices;
import editor.session.ToolItem;

import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.widget.IntensitySliderView;

public abstract class ProgressSliderPanel extends BaseOptionPanel implements
    IntensitySliderView.b_2 {

    /**
     * Null until s0 looks it up. k0, t0 and setIntensityValue all dereference it, so s0 must run
     * before any of them.
     */
    public IntensitySliderView intensitySlider;

    public ProgressSliderPanel( ActivityServices services, final ToolItem option ) {
        super( services, option );
    }

    @Override
    public void k0( AbstractPanel.PanelSaveState saveState ) {
        super.k0( saveState );
        intensitySlider.setOnIntensitySliderListener( this );
    }

    @Override
    public void s0( Bitmap bitmap, final Bundle options, AbstractPanel.PanelSaveState savedState ) {
        super.s0( bitmap, options, savedState );

        intensitySlider = (IntensitySliderView) o().findViewById( ViewIds.IntensitySliderView02 );

        // Without this condition the slider keeps the tint from its layout.
        if ( T().H() ) {
            int color = T().getAccentColor( 0 );

            intensitySlider.setTintColot( color );
        }

        // Every s0 call resets progress to 50, discarding any earlier value.
        intensitySlider.setProgress( 50 );
    }

    @Override
    public void t0() {
        super.t0();
        // Removing the listener after super.t0 stops later slider events from reaching the
        // subclass hooks.
        intensitySlider.setOnIntensitySliderListener( null );
    }

    /**
     * t and h are ignored; only z, B and q reach subclasses.
     */
    @Override
    public void t( IntensitySliderView seekbar ) {}

    @Override
    public void h( IntensitySliderView seekbar ) {}

    @Override
    public void z( IntensitySliderView seekbar ) {
        onIntensityCommit( seekbar.getProgress() );
    }

    @Override
    public void B( IntensitySliderView seekbar ) {
        onIntensityStart( seekbar.getProgress() );
    }

    @Override
    public void q( IntensitySliderView seekbar, int progress, boolean fromUser ) {
        onIntensityChange( progress, fromUser );
    }

    public abstract void onIntensityChange( int value, boolean fromUser );

    public abstract void onIntensityStart( int value );

    public abstract void onIntensityCommit( int value );

    /**
     * Set the intensity slider value
     * 
     * @param value the new slider progress
     */
    public void setIntensityValue( int value ) {
        j.e( "setValue: %d", value );
        intensitySlider.setProgress( value );
    }
}
