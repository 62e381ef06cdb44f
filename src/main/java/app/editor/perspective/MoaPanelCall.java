/*
 * RenderCallable that defers AdjustPanel.executeAdjust on a MoaJniIO captured at creation. call
 * returns that method's result unchanged.
 */
package app.editor.perspective;

import app.editor.core.image.render.RenderCallable;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;

public final class MoaPanelCall implements RenderCallable {
    public final AdjustPanel panel;
    public final Moa.MoaJniIO io;

    public MoaPanelCall( AdjustPanel panel, Moa.MoaJniIO io ) {
        this.panel = panel;
        this.io = io;
    }

    public static RenderCallable create(
            AdjustPanel panel, Moa.MoaJniIO io ) {
        return new MoaPanelCall( panel, io );
    }

    @Override
    public Object call() {
        // Runs on whatever thread invokes call; nothing here switches threads.
        return panel.executeAdjust( io );
    }
}
