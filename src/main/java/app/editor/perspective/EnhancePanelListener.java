package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.EnhanceEffectPanel;

/**
 * Adapts a single-argument callback to the enhance panel; the argument is cast to Boolean, so any
 * other type fails with a ClassCastException.
 */
public final class EnhancePanelListener implements n.j.b_2 {
    public final EnhanceEffectPanel panel;

    public EnhancePanelListener( EnhanceEffectPanel panel ) {
        this.panel = panel;
    }

    public static n.j.b_2 create( EnhanceEffectPanel panel ) {
        return new EnhancePanelListener( panel );
    }

    @Override
    public void b( Object aVoid ) {
        panel.v1( (Boolean) aVoid );
    }
}
