/*
 * RxJava Transformer that rewrites each stream composed through it by delegating to
 * RxAviaryPanelLifecycle.b. It passes along a target observable and an argument, both fixed at
 * creation, so every stream gets the same pair.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.RxAviaryPanelLifecycle;

public final class LifecycleMapper implements rx.Observable.Transformer {
    public final rx.Observable target;
    public final Object argument;

    /**
     * Neither field is checked for null; both are handed to RxAviaryPanelLifecycle.b as given.
     */
    public LifecycleMapper( rx.Observable target, Object argument ) {
        this.target = target;
        this.argument = argument;
    }

    public static rx.Observable.Transformer create( rx.Observable target, Object argument ) {
        return new LifecycleMapper( target, argument );
    }

    @Override
    public Object call( Object panelLifecycleEvent ) {
        // The incoming event is cast to rx.Observable; any other type fails here with a
        // ClassCastException.
        return RxAviaryPanelLifecycle.b( target, argument, (rx.Observable) panelLifecycleEvent );
    }
}
