package app.editor.perspective;


import reactive.callback.ResultCallback;

/**
 * Forwards a Boolean result to the host's onToggle; the cast fails for any other non-null type.
 */
public final class ToggleCallback implements ResultCallback {

    public final BaseGlPanel host;

    public ToggleCallback(BaseGlPanel host) {
        this.host = host;
    }

    public static ResultCallback create(BaseGlPanel host) {
        return new ToggleCallback(host);
    }

    @Override
    public void onResult(Object unused) {
        host.onToggle((Boolean) unused);
    }
}
