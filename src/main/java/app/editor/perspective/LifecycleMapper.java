package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.RxAviaryPanelLifecycle;

/**
 * Holds a target and an argument so both are passed, together with each incoming event, to the
 * lifecycle helper.
 */
public final class LifecycleMapper implements n.b_2.c_2 {
    public final n.b_2 target;
    public final Object argument;

    public LifecycleMapper( n.b_2 target, Object argument ) {
        this.target = target;
        this.argument = argument;
    }

    public static n.b_2.c_2 create( n.b_2 target, Object argument ) {
        return new LifecycleMapper( target, argument );
    }

    @Override
    public Object b( Object panelLifecycleEvent ) {
        // The incoming event is cast to n.b_2; any other type fails here with a
        // ClassCastException.
        return RxAviaryPanelLifecycle.b( target, argument, (n.b_2) panelLifecycleEvent );
    }
}
