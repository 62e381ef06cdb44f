/*
 * Bridges drawable-change events from an ImageViewTouchBase view to a FocusPanel. Each new
 * drawable is forwarded to h1 together with the save state fixed at construction.
 */
package app.editor.perspective;

import android.graphics.drawable.Drawable;

import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.panels.FocusPanel;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public final class FocusBitmapCallback implements ImageViewTouchBase.OnDrawableChangeListener {
    public final FocusPanel panel;
    public final AbstractPanel.PanelSaveState state;

    public FocusBitmapCallback( FocusPanel panel, AbstractPanel.PanelSaveState state ) {
        this.panel = panel;
        this.state = state;
    }

    public static ImageViewTouchBase.OnDrawableChangeListener create(
            FocusPanel panel, AbstractPanel.PanelSaveState state ) {
        return new FocusBitmapCallback( panel, state );
    }

    @Override
    public void onDrawableChanged( Drawable drawable ) {
        // The state reference captured at construction is reused for every change; it is not
        // re-read from the panel.
        panel.h1( state, drawable );
    }
}
