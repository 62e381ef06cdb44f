package app.ui.listeners;

import app.ui.listeners.PackPurchaseController;

import n.j.b_2;

/**
 * Consumer that casts each received value to Throwable and hands it to the controller's g method.
 */
public final class PackLoadErrorConsumer
        implements b_2 {

    public final PackPurchaseController controller;

    public PackLoadErrorConsumer(final PackPurchaseController controller) {
        this.controller = controller;
    }

    public static b_2 create(final PackPurchaseController controller) {
        return new PackLoadErrorConsumer(controller);
    }

    @Override
    public void b(final Object param) {
        // A value that is not a Throwable fails here with ClassCastException.
        controller.g((Throwable) param);
    }
}
