package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.RxAviaryPanelLifecycle;

import rx.Observable;

/**
 * A panel whose lifecycle events can end a stream.
 */
public interface PanelEventSource {
    /** Ends the stream it is composed into when the panel reaches the event. */
    <T> Observable.Transformer<T, T> untilEvent(RxAviaryPanelLifecycle.AviaryPanelEvent event);
}
