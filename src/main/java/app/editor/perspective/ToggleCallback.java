package app.editor.perspective;


import rx.functions.Action1;

/**
 * Forwards a Boolean result to the host's onResetGLImage; the cast fails for any other non-null type.
 */
public final class ToggleCallback implements Action1 {

    public final BaseGlPanel host;

    public ToggleCallback(BaseGlPanel host) {
        this.host = host;
    }

    public static Action1 create(BaseGlPanel host) {
        return new ToggleCallback(host);
    }

    @Override
    public void call(Object unused) {
        host.onResetGLImage((Boolean) unused);
    }
}
