/*
 * Rx action that binds a handler, a subscriber and a request id, then passes all three, together
 * with each incoming value cast to PurchaseMapResult, to the handler's d method.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class PurchaseResultAction implements rx.functions.Action1 {
    public final BillingContentFactory.c handler;
    public final rx.Subscriber subscriber;
    /**
     * Passed unchanged with every result, so each call carries the id given at creation.
     */
    public final long requestId;

    public PurchaseResultAction(BillingContentFactory.c handler, rx.Subscriber subscriber, long requestId) {
        this.handler = handler;
        this.subscriber = subscriber;
        this.requestId = requestId;
    }

    public static rx.functions.Action1 create(BillingContentFactory.c handler, rx.Subscriber subscriber, long requestId) {
        return new PurchaseResultAction(handler, subscriber, requestId);
    }

    /**
     * Any value that is not a PurchaseMapResult throws ClassCastException here.
     */
    @Override public void call(Object mapResult) {
        handler.d(subscriber, requestId, (BillingContentFactory.PurchaseMapResult) mapResult);
    }
}
