package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Adapts refreshContent to n.j.e_2; a non-BillingContext input fails at the cast.
 */
public final class ContentRefreshFunction implements n.j.e_2
{
    public final BillingContentFactory factory;
    
    public ContentRefreshFunction(final BillingContentFactory factory) {
        this.factory = factory;
    }
    
    public static n.j.e_2 create(final BillingContentFactory billingContentFactory) {
        return new ContentRefreshFunction(billingContentFactory);
    }
    
    @Override
    public Object b(final Object o) {
        return this.factory.refreshContent((BillingContentFactory.BillingContext)o);
    }
}
