/*
 * Forwards long clicks to AdjustPanel.onPreviewLongClick and returns its boolean as-is, so the
 * panel decides whether Android treats the long click as consumed.
 */
package app.editor.perspective;

import android.view.View;

public final class PanelLongClickListener implements View.OnLongClickListener {
    public final AdjustPanel panel;

    public PanelLongClickListener( AdjustPanel panel ) {
        this.panel = panel;
    }

    public static View.OnLongClickListener create( AdjustPanel panel ) {
        return new PanelLongClickListener( panel );
    }

    @Override
    public boolean onLongClick( View view ) {
        return panel.onPreviewLongClick( view );
    }
}
