package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Passes each item it receives to subscribeBilling; the item must be an n.f_2.
 */
public final class BillingConsumer implements n.b_2.a_2
{
    public final BillingContentFactory factory;
    
    public BillingConsumer(final BillingContentFactory factory) {
        this.factory = factory;
    }
    
    public static n.b_2.a_2 create(final BillingContentFactory billingContentFactory) {
        return new BillingConsumer(billingContentFactory);
    }
    
    @Override
    public void b(final Object o) {
        this.factory.subscribeBilling((n.f_2)o);
    }
}
