/*
 * Forwards each Boolean result it receives to the host's onSetImageCallback.
 */
package app.editor.perspective;


import rx.functions.Action1;

public final class BooleanResultCallback implements Action1 {

    public final BaseGlPanel host;

    public BooleanResultCallback(BaseGlPanel host) {
        this.host = host;
    }

    public static Action1 create(BaseGlPanel host) {
        return new BooleanResultCallback(host);
    }

    @Override
    public void call(Object view) {
        // A non-Boolean result fails the cast before the host is called.
        host.onSetImageCallback((Boolean) view);
    }
}
