/*
 * Forwards each error from one RxJava stream into another Subscriber's onError, after casting it
 * to Throwable. Under the Rx contract this ends that subscriber's stream.
 */
package app.editor.actions;

public final class ErrorConsumer implements rx.functions.Action1 {

    public final rx.Subscriber callback;

    public ErrorConsumer(rx.Subscriber callback) {
        this.callback = callback;
    }

    public static rx.functions.Action1 create(rx.Subscriber callback) {
        return new ErrorConsumer(callback);
    }

    @Override
    public void call(Object error) {
        this.callback.onError((Throwable) error);
    }
}
