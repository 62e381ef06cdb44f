/*
 * RxJava Action1 that reports back to NativeEffectRangePanel.w1. It passes the MoaJniIO and
 * boolean captured at creation, plus each emitted value cast to Boolean.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;
import com.adobe.creativesdk.aviary.panels.NativeEffectRangePanel;

public final class RangeMoaFlagCallback implements rx.functions.Action1 {
    public final NativeEffectRangePanel panel;
    public final Moa.MoaJniIO io;
    public final boolean enabled;

    public RangeMoaFlagCallback( NativeEffectRangePanel panel, Moa.MoaJniIO io, boolean enabled ) {
        this.panel = panel;
        this.io = io;
        this.enabled = enabled;
    }

    public static rx.functions.Action1 create(
            NativeEffectRangePanel panel, Moa.MoaJniIO io, boolean enabled ) {
        return new RangeMoaFlagCallback( panel, io, enabled );
    }

    @Override
    public void call( Object aVoid ) {
        // A non-Boolean emission throws ClassCastException; null passes the cast.
        panel.w1( io, enabled, (Boolean) aVoid );
    }
}
