/*
 * Rx consumer that forwards each received value to the controller's onPrice, cast to Long,
 * together with the buy button and the pack id captured at construction.
 */
package app.ui.listeners;


import com.adobe.creativesdk.aviary.widget.IAPBuyButton;

import rx.functions.Action1;

public final class PackPriceConsumer
        implements Action1 {

    public final IAPBuyButton button;
    public final long packId;
    public final PackPurchaseController controller;

    /**
     * The constructor takes the controller, the button and then the pack id, which is the order
     * create uses too; onPrice receives the button and then the id.
     */
    public PackPriceConsumer(final PackPurchaseController controller, final IAPBuyButton button, final long packId) {
        this.controller = controller;
        this.button = button;
        this.packId = packId;
    }

    public static Action1 create(final PackPurchaseController controller, final IAPBuyButton button, final long packId) {
        return new PackPriceConsumer(controller, button, packId);
    }

    @Override
    public void call(final Object param) {
        // A value that is not a Long throws ClassCastException before onPrice runs.
        controller.onPrice(button, packId, (Long) param);
    }
}
