/*
 * Rx consumer that casts each received value to android.util.Pair and passes it to the
 * controller's onPair.
 */
package app.ui.listeners;

import android.util.Pair;


import rx.functions.Action1;

public final class PairConsumer
        implements Action1 {

    public final PackPurchaseController controller;

    public PairConsumer(final PackPurchaseController controller) {
        this.controller = controller;
    }

    public static Action1 create(final PackPurchaseController controller) {
        return new PairConsumer(controller);
    }

    @Override
    public void call(final Object param) {
        // This is android.util.Pair, not androidx.core.util.Pair, so a value of the androidx type
        // fails this cast with ClassCastException.
        controller.onPair((Pair) param);
    }
}
