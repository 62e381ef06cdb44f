package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Adapts invokeContent to n.j.e_2; the input must be a BillingContext.
 */
public final class ContentInvokeFunction implements n.j.e_2
{
    public final BillingContentFactory factory;
    
    public ContentInvokeFunction(final BillingContentFactory factory) {
        this.factory = factory;
    }
    
    public static n.j.e_2 create(final BillingContentFactory billingContentFactory) {
        return new ContentInvokeFunction(billingContentFactory);
    }
    
    @Override
    public Object b(final Object o) {
        return this.factory.invokeContent((BillingContentFactory.BillingContext)o);
    }
}
