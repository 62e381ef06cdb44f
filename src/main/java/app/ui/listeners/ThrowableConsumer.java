package app.ui.listeners;

import app.ui.listeners.PackPurchaseController;

import n.j.b_2;

/**
 * Adapts a consumer callback to the controller: each received value is cast to Throwable and
 * handed to its k method.
 */
public final class ThrowableConsumer
        implements b_2 {

    public final PackPurchaseController controller;

    public ThrowableConsumer(final PackPurchaseController controller) {
        this.controller = controller;
    }

    public static b_2 create(final PackPurchaseController controller) {
        return new ThrowableConsumer(controller);
    }

    @Override
    public void b(final Object param) {
        // A value that is not a Throwable fails here with ClassCastException.
        controller.k((Throwable) param);
    }
}
