/*
 * Exposes the factory's refreshContent step as a one-argument rx function over a BillingContext.
 * The result of refreshContent becomes the output, and apart from the factory no state is bound.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Adapts refreshContent to rx.functions.Func1; a non-BillingContext input fails at the cast.
 */
public final class ContentRefreshFunction implements rx.functions.Func1
{
    public final BillingContentFactory factory;
    
    public ContentRefreshFunction(final BillingContentFactory factory) {
        this.factory = factory;
    }
    
    public static rx.functions.Func1 create(final BillingContentFactory billingContentFactory) {
        return new ContentRefreshFunction(billingContentFactory);
    }
    
    @Override
    public Object call(final Object context) {
        // The context is read only from the argument, so the same instance can be reused for any
        // number of contexts.
        return this.factory.refreshContent((BillingContentFactory.BillingContext)context);
    }
}
