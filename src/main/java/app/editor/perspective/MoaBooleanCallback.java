/*
 * Pairs a Moa io captured at creation with a later Boolean result, and hands both to
 * PerspectivePanel.onRenderCompleted when the action fires.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;


import rx.functions.Action1;

public final class MoaBooleanCallback implements Action1 {

    public final PerspectivePanel host;
    public final Moa.MoaJniIO io;

    public MoaBooleanCallback(PerspectivePanel host, Moa.MoaJniIO io) {
        this.host = host;
        this.io = io;
    }

    public static Action1 create(PerspectivePanel host, Moa.MoaJniIO io) {
        return new MoaBooleanCallback(host, io);
    }

    @Override
    public void call(Object view) {
        // A non-Boolean result throws ClassCastException here, before onRenderCompleted runs.
        host.onRenderCompleted(io, (Boolean) view);
    }
}
