/*
 * Rx callback that casts each received value to Throwable and passes it to the controller's
 * onLoadError.
 */
package app.ui.listeners;


import rx.functions.Action1;

public final class PackLoadErrorConsumer
        implements Action1 {

    public final PackPurchaseController controller;

    public PackLoadErrorConsumer(final PackPurchaseController controller) {
        this.controller = controller;
    }

    public static Action1 create(final PackPurchaseController controller) {
        return new PackLoadErrorConsumer(controller);
    }

    @Override
    public void call(final Object param) {
        // Null passes the cast, but a value that is not a Throwable throws ClassCastException
        // here.
        controller.onLoadError((Throwable) param);
    }
}
