/*
 * Rx consumer that pairs each incoming purchase map result with the pack id fixed at construction
 * and passes both to the controller's onPurchaseResult.
 */
package app.ui.listeners;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;


import rx.functions.Action1;

public final class PackIdConsumer
        implements Action1 {

    public final PackPurchaseController controller;
    public final long packId;

    public PackIdConsumer(final PackPurchaseController controller, final long packId) {
        this.controller = controller;
        this.packId = packId;
    }

    public static Action1 create(final PackPurchaseController controller, final long packId) {
        return new PackIdConsumer(controller, packId);
    }

    @Override
    public void call(final Object param) {
        // The raw Action1 receives an Object, so the value is cast to PurchaseMapResult; any other
        // type throws ClassCastException before the controller is reached.
        controller.onPurchaseResult(packId, (BillingContentFactory.PurchaseMapResult) param);
    }
}
