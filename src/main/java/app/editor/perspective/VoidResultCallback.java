/*
 * Forwards each result to the host's onRenderDone after casting it to Void.
 */
package app.editor.perspective;


import rx.functions.Action1;

public final class VoidResultCallback implements Action1 {

    public final BaseGlPanel host;

    public VoidResultCallback(BaseGlPanel host) {
        this.host = host;
    }

    public static Action1 create(BaseGlPanel host) {
        return new VoidResultCallback(host);
    }

    @Override
    public void call(Object view) {
        // Only null passes the Void cast, and any other value throws ClassCastException.
        host.onRenderDone((Void) view);
    }
}
