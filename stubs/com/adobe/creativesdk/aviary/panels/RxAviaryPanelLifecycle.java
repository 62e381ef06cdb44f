// Stand-in for the image-editor SDK's panel lifecycle binding (a host program's part, not
// served): a stream bound until a lifecycle event ends when the panel reaches that event, through
// the tree's LifecycleMapper and LifecycleEventMapper.
package com.adobe.creativesdk.aviary.panels;

import app.editor.perspective.LifecycleEventMapper;
import app.editor.perspective.LifecycleMapper;
import rx.Observable;
import rx.functions.Func1;

public final class RxAviaryPanelLifecycle {
    public enum AviaryPanelEvent { CREATE, ACTIVATE, DEACTIVATE, DESTROY }

    private RxAviaryPanelLifecycle() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> bindUntilEvent(Observable<AviaryPanelEvent> lifecycle, AviaryPanelEvent event) {
        return LifecycleMapper.create(lifecycle, event);
    }

    /** upstream until lifecycle emits event. */
    @SuppressWarnings("unchecked")
    public static Object b(Observable lifecycle, Object event, Observable upstream) {
        return upstream.takeUntil(lifecycle.takeFirst((Func1) LifecycleEventMapper.create(event)));
    }

    /** Whether e is the awaited event. */
    public static Object c(Object event, Object e) {
        return event.equals(e);
    }

    /** The event that closes the one given. */
    public static Object d(AviaryPanelEvent event) {
        switch (event) {
            case CREATE: return AviaryPanelEvent.DESTROY;
            case ACTIVATE: return AviaryPanelEvent.DEACTIVATE;
            default: throw new IllegalStateException("no event closes " + event);
        }
    }
}
