package app.ui.listeners;

import android.util.Pair;

import app.ui.listeners.PackPurchaseController;

import n.j.b_2;

/**
 * Consumer that casts each received value to a Pair and hands it to the controller's p method.
 */
public final class PairConsumer
        implements b_2 {

    public final PackPurchaseController controller;

    public PairConsumer(final PackPurchaseController controller) {
        this.controller = controller;
    }

    public static b_2 create(final PackPurchaseController controller) {
        return new PairConsumer(controller);
    }

    @Override
    public void b(final Object param) {
        // The cast is to a raw Pair, so its element types are not checked here.
        controller.p((Pair) param);
    }
}
