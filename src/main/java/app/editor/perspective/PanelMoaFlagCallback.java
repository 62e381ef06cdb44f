/*
 * RxJava Action1 that reports a finished task back to AdjustPanel.onTaskCompleted. It passes the
 * MoaJniIO and flag fixed at creation, plus each emitted value cast to Boolean.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;

public final class PanelMoaFlagCallback implements rx.functions.Action1 {
    public final AdjustPanel panel;
    public final Moa.MoaJniIO io;
    public final boolean enabled;

    public PanelMoaFlagCallback( AdjustPanel panel, Moa.MoaJniIO io, boolean enabled ) {
        this.panel = panel;
        this.io = io;
        this.enabled = enabled;
    }

    public static rx.functions.Action1 create(
            AdjustPanel panel, Moa.MoaJniIO io, boolean enabled ) {
        return new PanelMoaFlagCallback( panel, io, enabled );
    }

    @Override
    public void call( Object aVoid ) {
        // A non-Boolean emission throws ClassCastException.
        panel.onTaskCompleted( io, enabled, (Boolean) aVoid );
    }
}
