package app.editor.perspective;


import reactive.callback.ResultCallback;

/**
 * Signals completion to the host; the Void cast means the result must be null or the call throws.
 */
public final class VoidResultCallback implements ResultCallback {

    public final BaseGlPanel host;

    public VoidResultCallback(BaseGlPanel host) {
        this.host = host;
    }

    public static ResultCallback create(BaseGlPanel host) {
        return new VoidResultCallback(host);
    }

    @Override
    public void onResult(Object view) {
        host.onComplete((Void) view);
    }
}
