/*
 * Turns an observable subscription into a call on the shared BillingContentFactory. Creating an
 * Observable from this hook hands each new subscriber straight to the factory.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Passes each item it receives to subscribeBilling; the item must be an rx.Subscriber.
 */
public final class BillingConsumer implements rx.Observable.OnSubscribe
{
    /**
     * The factory that receives every subscriber; this class holds no other state.
     */
    public final BillingContentFactory factory;
    
    public BillingConsumer(final BillingContentFactory factory) {
        this.factory = factory;
    }
    
    public static rx.Observable.OnSubscribe create(final BillingContentFactory billingContentFactory) {
        return new BillingConsumer(billingContentFactory);
    }
    
    @Override
    public void call(final Object subscriber) {
        this.factory.subscribeBilling((rx.Subscriber)subscriber);
    }
}
