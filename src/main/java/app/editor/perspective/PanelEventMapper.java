/*
 * Stateless RxJava mapping function shared through INSTANCE. It casts each event to
 * AviaryPanelEvent and returns RxAviaryPanelLifecycle.d's result for it.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.RxAviaryPanelLifecycle;

public final class PanelEventMapper implements rx.functions.Func1 {
    public static final PanelEventMapper INSTANCE = new PanelEventMapper();

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call( Object openEvent ) {
        return RxAviaryPanelLifecycle.d( (RxAviaryPanelLifecycle.AviaryPanelEvent) openEvent );
    }
}
