/*
 * Adapts an RxJava Action1 onto an EnhanceEffectPanel: each emitted value is cast to Boolean and
 * passed to the panel's v1.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.EnhanceEffectPanel;

public final class EnhancePanelListener implements rx.functions.Action1 {
    public final EnhanceEffectPanel panel;

    public EnhancePanelListener( EnhanceEffectPanel panel ) {
        this.panel = panel;
    }

    public static rx.functions.Action1 create( EnhanceEffectPanel panel ) {
        return new EnhancePanelListener( panel );
    }

    @Override
    public void call( Object aVoid ) {
        // A value that is not a Boolean throws ClassCastException here; null passes the cast
        // unchanged.
        panel.v1( (Boolean) aVoid );
    }
}
