/*
 * RxJava mapping function that pairs an argument fixed at creation with each incoming event. It
 * returns whatever RxAviaryPanelLifecycle.c produces from the two.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.RxAviaryPanelLifecycle;

public final class LifecycleEventMapper implements rx.functions.Func1 {
    public final Object argument;

    public LifecycleEventMapper( Object argument ) {
        this.argument = argument;
    }

    public static rx.functions.Func1 create( Object argument ) {
        return new LifecycleEventMapper( argument );
    }

    @Override
    public Object call( Object openEvent ) {
        return RxAviaryPanelLifecycle.c( argument, openEvent );
    }
}
