/*
 * Rx error callback that casts each received value to Throwable and passes it to the controller's
 * onStoreError.
 */
package app.ui.listeners;


import rx.functions.Action1;

public final class ThrowableConsumer
        implements Action1 {

    public final PackPurchaseController controller;

    public ThrowableConsumer(final PackPurchaseController controller) {
        this.controller = controller;
    }

    public static Action1 create(final PackPurchaseController controller) {
        return new ThrowableConsumer(controller);
    }

    @Override
    public void call(final Object param) {
        // Null passes the cast, but a value that is not a Throwable throws ClassCastException
        // before the controller is called.
        controller.onStoreError((Throwable) param);
    }
}
