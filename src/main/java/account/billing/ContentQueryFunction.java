/*
 * Exposes the factory's queryContent step as a one-argument rx function. The product id is fixed
 * when the function is created, and the BillingContext arrives at call time.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Adapts queryContent to the one-argument function rx.functions.Func1, binding the product id ahead of time.
 */
public final class ContentQueryFunction implements rx.functions.Func1
{
    public final BillingContentFactory factory;
    /**
     * Stored without any check. A null id is passed on to queryContent as it is.
     */
    public final String productId;
    
    public ContentQueryFunction(final BillingContentFactory factory, final String productId) {
        this.factory = factory;
        this.productId = productId;
    }
    
    public static rx.functions.Func1 create(final BillingContentFactory billingContentFactory, final String productId) {
        return new ContentQueryFunction(billingContentFactory, productId);
    }
    
    @Override
    public Object call(final Object context) {
        // The fixed product id comes first and the incoming context second, which matches the
        // parameter order of queryContent.
        return this.factory.queryContent(this.productId, (BillingContentFactory.BillingContext)context);
    }
}
