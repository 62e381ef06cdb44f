/*
 * RenderCallable that defers NativeEffectRangePanel.v1 on a MoaJniIO and a scale factor, both
 * captured at creation. call returns v1's result unchanged.
 */
package app.editor.perspective;

import app.editor.core.image.render.RenderCallable;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;
import com.adobe.creativesdk.aviary.panels.NativeEffectRangePanel;

public final class MoaScaledPanelCall implements RenderCallable {
    public final NativeEffectRangePanel panel;
    public final Moa.MoaJniIO io;
    /**
     * Passed unchanged to v1 as its second argument. Because it is final, every call of this
     * instance uses the same scale.
     */
    public final float scale;

    public MoaScaledPanelCall( NativeEffectRangePanel panel, Moa.MoaJniIO io, float scale ) {
        this.panel = panel;
        this.io = io;
        this.scale = scale;
    }

    public static RenderCallable create(
            NativeEffectRangePanel panel, Moa.MoaJniIO io, float scale ) {
        return new MoaScaledPanelCall( panel, io, scale );
    }

    @Override
    public Object call() {
        return panel.v1( io, scale );
    }
}
