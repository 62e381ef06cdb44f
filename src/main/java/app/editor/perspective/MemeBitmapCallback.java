/*
 * Bridges drawable-change events from an ImageViewTouchBase view to a MemePanel. Each new drawable
 * is forwarded to r1 together with the save state fixed at construction.
 */
package app.editor.perspective;

import android.graphics.drawable.Drawable;

import com.adobe.creativesdk.aviary.panels.AbstractPanel;
import com.adobe.creativesdk.aviary.panels.MemePanel;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public final class MemeBitmapCallback implements ImageViewTouchBase.OnDrawableChangeListener {
    public final MemePanel panel;
    public final AbstractPanel.PanelSaveState state;

    public MemeBitmapCallback( MemePanel panel, AbstractPanel.PanelSaveState state ) {
        this.panel = panel;
        this.state = state;
    }

    public static ImageViewTouchBase.OnDrawableChangeListener create(
            MemePanel panel, AbstractPanel.PanelSaveState state ) {
        return new MemeBitmapCallback( panel, state );
    }

    @Override
    public void onDrawableChanged( Drawable drawable ) {
        // The state reference captured at construction is passed on every change; it is not
        // re-read from the panel.
        panel.r1( state, drawable );
    }
}
