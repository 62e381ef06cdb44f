package app.editor.perspective;


import reactive.callback.ResultCallback;

/**
 * Passes a result to the host as a Boolean; any other non-null type throws ClassCastException on
 * the cast.
 */
public final class BooleanResultCallback implements ResultCallback {

    public final BaseGlPanel host;

    public BooleanResultCallback(BaseGlPanel host) {
        this.host = host;
    }

    public static ResultCallback create(BaseGlPanel host) {
        return new BooleanResultCallback(host);
    }

    @Override
    public void onResult(Object view) {
        host.onBooleanResult((Boolean) view);
    }
}
