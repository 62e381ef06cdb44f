package app.editor.perspective;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;


import reactive.callback.ResultCallback;

/**
 * Pairs the io submitted earlier with its outcome so the host knows which io the Boolean result
 * belongs to.
 */
public final class MoaBooleanCallback implements ResultCallback {

    public final PerspectivePanel host;
    public final Moa.MoaJniIO io;

    public MoaBooleanCallback(PerspectivePanel host, Moa.MoaJniIO io) {
        this.host = host;
        this.io = io;
    }

    public static ResultCallback create(PerspectivePanel host, Moa.MoaJniIO io) {
        return new MoaBooleanCallback(host, io);
    }

    @Override
    public void onResult(Object view) {
        // Non-Boolean results fail on the cast before the host is reached.
        host.onIoProcessed(io, (Boolean) view);
    }
}
