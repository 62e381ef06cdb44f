/*
 * Rx error callback for one pack purchase: it captures the pack id, the buy button and the priced
 * pack option, and on each error passes them to the controller's onPurchaseError with the
 * Throwable.
 */
package app.ui.listeners;


import com.adobe.creativesdk.aviary.internal.cds.CdsUtils;
import com.adobe.creativesdk.aviary.widget.IAPBuyButton;

import rx.functions.Action1;

public final class PackPurchaseFailureConsumer
        implements Action1 {

    public final PackPurchaseController controller;
    public final CdsUtils.PackOptionWithPrice price;
    public final IAPBuyButton button;
    public final long packId;

    /**
     * The constructor and create take packId before button and price, which is the same order
     * onPurchaseError receives them in, with the Throwable added last.
     */
    public PackPurchaseFailureConsumer(final PackPurchaseController controller, final long packId, final IAPBuyButton button, final CdsUtils.PackOptionWithPrice price) {
        this.controller = controller;
        this.packId = packId;
        this.button = button;
        this.price = price;
    }

    public static Action1 create(final PackPurchaseController controller, final long packId, final IAPBuyButton button, final CdsUtils.PackOptionWithPrice price) {
        return new PackPurchaseFailureConsumer(controller, packId, button, price);
    }

    @Override
    public void call(final Object param) {
        // The value is cast to Throwable; null passes the cast, and any other type throws
        // ClassCastException before the controller is called.
        controller.onPurchaseError(packId, button, price, (Throwable) param);
    }
}
