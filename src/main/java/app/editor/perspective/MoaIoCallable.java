package app.editor.perspective;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;


import app.editor.core.image.render.RenderCallable;

/**
 * Defers processing of a captured io to whenever the render callable is invoked, returning
 * whatever executeAdjust yields.
 */
public final class MoaIoCallable implements RenderCallable {

    public final PerspectivePanel host;
    public final Moa.MoaJniIO io;

    public MoaIoCallable(PerspectivePanel host, Moa.MoaJniIO io) {
        this.host = host;
        this.io = io;
    }

    public static RenderCallable create(PerspectivePanel host, Moa.MoaJniIO io) {
        return new MoaIoCallable(host, io);
    }

    @Override
    public Object call() {
        // The host is called only when the callable runs, not when it is created.
        return host.executeAdjust(io);
    }
}
