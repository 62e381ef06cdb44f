/*
 * Implements AviaryGLTextureView.d_2 by delegating a to AdjustPanel.onApplyClick, returning that
 * method's boolean for the given view.
 */
package app.editor.perspective;

import android.view.View;

import com.adobe.creativesdk.aviary.opengl.AviaryGLTextureView;

public final class PanelTouchListener implements AviaryGLTextureView.d_2 {
    public final AdjustPanel panel;

    public PanelTouchListener( AdjustPanel panel ) {
        this.panel = panel;
    }

    public static AviaryGLTextureView.d_2 create( AdjustPanel panel ) {
        return new PanelTouchListener( panel );
    }

    @Override
    public boolean a( View view ) {
        return panel.onApplyClick( view );
    }
}
