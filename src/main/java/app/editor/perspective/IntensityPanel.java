package app.editor.perspective;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.adobe.image.resources.LayoutIds;
import app.resource.ids.ViewIds;
import app.task.ActivityServices;
import editor.session.ToolItem;

import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.widget.IntensitySliderView;

/**
 * Base panel with a single intensity slider.
 *
 */
public abstract class IntensityPanel extends BaseGlPanel implements IntensitySliderView.b_2 {

    public IntensitySliderView intensitySlider;

    public IntensityPanel( final ActivityServices services, final ToolItem point ) {
        super( services, point );
    }

    /**
     * Called when the current effect intesnity is changing
     * 
     * @param progress	current progress
     * @param fromUser	whether the change comes from the user
     */
    public abstract void onIntensityChange( int progress, boolean fromUser );

    /**
     * Called when the user stops dragging the slider
     * 
     * @param progress	current progress
     */
    public abstract void onIntensityCommit( int progress );

    /**
     * Called when the user starts dragging the slider
     * 
     * @param progress	current progress
     */
    public abstract void onIntensityStart( int progress );

    @Override
    public ViewGroup V0( LayoutInflater inflater, final ViewGroup parent ) {
        return (ViewGroup) inflater.inflate( LayoutIds.com_adobe_image_bottombar_panel_seekbar, parent, false );
    }

    /**
     * Sets the intensity progress.
     * 
     * @param value
     *            the new intensity progress
     */
    public void setIntensityProgress( int value ) {
        intensitySlider.setProgress( value );
    }

    @Override
    public void k0( AbstractPanel.PanelSaveState saveState ) {
        super.k0( saveState );

        intensitySlider.setOnIntensitySliderListener( this );
    }

    @Override
    public void s0( Bitmap bitmap, Bundle options, AbstractPanel.PanelSaveState savedState ) {
        super.s0( bitmap, options, savedState );

        // The slider exists only after s0; setIntensityProgress or k0 called earlier would hit
        // null.
        intensitySlider = (IntensitySliderView) o().findViewById( ViewIds.IntensitySliderView02 );

        // The tint applies only when T().H() is true; otherwise the slider keeps its default
        // color.
        if ( T().H() ) {
            int color = T().getAccentColor( 0 );
            intensitySlider.setTintColot( color );
        }

        // Every fresh setup starts the slider at 50.
        intensitySlider.setProgress( 50 );
    }

    @Override
    public void t0() {
        super.t0();

        // Detached after super.t0() so slider events stop reaching a stopped panel.
        intensitySlider.setOnIntensitySliderListener( null );
    }

    @Override
    public void t( IntensitySliderView seekbar ) {

    }

    @Override
    public void h( IntensitySliderView seekbar ) {

    }

    /**
     * The commit and start callbacks read the slider's current progress; the t and h callbacks are
     * intentionally ignored.
     */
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
}
