package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Adapts queryContent to the one-argument function n.j.e_2, binding the product id ahead of time.
 */
public final class ContentQueryFunction implements n.j.e_2
{
    public final BillingContentFactory factory;
    public final String productId;
    
    public ContentQueryFunction(final BillingContentFactory factory, final String productId) {
        this.factory = factory;
        this.productId = productId;
    }
    
    public static n.j.e_2 create(final BillingContentFactory billingContentFactory, final String s) {
        return new ContentQueryFunction(billingContentFactory, s);
    }
    
    @Override
    public Object b(final Object o) {
        // The input must be a BillingContext or the cast throws ClassCastException.
        return this.factory.queryContent(this.productId, (BillingContentFactory.BillingContext)o);
    }
}
