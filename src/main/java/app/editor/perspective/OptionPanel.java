/*
 * Base panel that builds its option view through the subclass hook V0 and keeps the resulting
 * container plus an optional disabled-state overlay in step with the panel's enabled state. H
 * inflates via V0 and looks up the overlay. P0 forwards enabled changes to setOptionViewEnabled,
 * which toggles the container and the overlay's visibility and click handling. v0 clears the
 * container, after which o and getContentResources return null. applyVibrationSetting combines a
 * stored flag with device settings to switch vibration on the given widgets.
 */
package app.editor.perspective;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resource.ids.ViewIds;
import app.task.ActivityServices;
import app.utils.DeviceSettings;
import app.widget.effects.VibrationSettings;
import editor.session.ToolItem;

import com.adobe.creativesdk.aviary.internal.services.LocalDataService;
import com.adobe.creativesdk.aviary.panels.AbstractPanel;

/**
 * Base panel which creates the option view and manages its disabled-state
 * overlay.
 */
public abstract class OptionPanel extends AbstractPanel
    implements AbstractPanel.g_2 {

    /**
     * Set by H from V0 and cleared by v0. setOptionViewEnabled dereferences it when
     * onDisabledClick is false, so H must have run first.
     */
    public ViewGroup container;
    /**
     * Null when the layout has no disabled_status view; its only use checks for that.
     */
    public View disabledStatusView;

    public OptionPanel( ActivityServices services, final ToolItem item ) {
        super( services, item );
    }

    /**
     * Subclasses return the content view of the panel.
     *
     * @param inflater the inflater
     */
    public abstract ViewGroup V0( LayoutInflater inflater, final ViewGroup parent );

    @Override
    public final ViewGroup o() {
        return container;
    }

    @Override
    public void P0( boolean value ) {
        j.h( "setEnabled: %b", value );
        super.P0( value );
        // Passes false for onDisabledClick, so the container's enabled state follows value and a
        // shown overlay consumes clicks.
        setOptionViewEnabled( value, false );
    }

    /**
     * Intentionally does nothing.
     *
     * @param view the clicked view
     */
    public static void resetOptionView( final View view ) {

    }

    /**
     * Returns null both before H has run and after v0 has cleared the container.
     */
    public Resources getContentResources() {
        if ( container != null ) return container.getResources();
        else
            return null;
    }

    public void applyVibrationSetting( VibrationSettings... setting ) {
        boolean vibrationDisabled = false;
        LocalDataService localData = X( LocalDataService.class );
        if ( null != localData ) {

            vibrationDisabled = localData.n( "tools-vibration-disabled", Boolean.FALSE );
        }
        boolean enabled;
        // Device settings are read only when the stored flag is off and both T() and S() are
        // non-null. Otherwise the result is the inverse of the stored flag; for example, flag
        // false with T() null gives enabled true.
        if ( !vibrationDisabled && T() != null && S() != null ) {
            enabled = DeviceSettings.getInstance( S() ).isVibrationEnabled();
        } else {
            enabled = !vibrationDisabled;
        }
        // With no arguments the loop does nothing.
        for ( VibrationSettings aSetting : setting )
            aSetting.setVibrationEnabled( enabled );
    }

    @Override
    public final ViewGroup H( LayoutInflater inflater, final ViewGroup parent ) {
        // A null from V0 would fail on the overlay lookup just below.
        container = V0( inflater, parent );
        // look for the disabled view overlay
        disabledStatusView = container.findViewById( ViewIds.disabled_status );
        return container;
    }

    /**
     * Sets the option view enabled.
     *
     * @param value the value
     * @param onDisabledClick when true the container's enabled state is left unchanged
     *            and the overlay does not consume clicks
     */
    public void setOptionViewEnabled( final boolean value, final boolean onDisabledClick ) {
        j.j( "setOptionViewEnabled: enabled: %b, clickable: %b", value, onDisabledClick );
        if ( !onDisabledClick ) container.setEnabled( value );
        if ( null != disabledStatusView ) {
            // INVISIBLE rather than GONE keeps the overlay's layout space while hidden.
            disabledStatusView.setVisibility( value ? View.INVISIBLE : View.VISIBLE );
            // Only the disabled case with onDisabledClick false arms the overlay with the shared
            // ToolbarClickListener. For example, value false with onDisabledClick true shows the
            // overlay but leaves it with no listener and not clickable.
            if ( !value && !onDisabledClick ) {
                disabledStatusView.setClickable( true );
                disabledStatusView.setOnClickListener( ToolbarClickListener.getInstance() );
            } else {
                disabledStatusView.setOnClickListener( null );
                disabledStatusView.setClickable( false );
            }
        }
    }

    @Override
    public void v0() {
        // Cleared before super.v0 runs, so o() already returns null for anything super.v0 reaches.
        container = null;
        super.v0();
    }
}
