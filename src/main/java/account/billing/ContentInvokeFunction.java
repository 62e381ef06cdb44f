/*
 * Exposes the factory's invokeContent step as a one-argument rx function, so that a BillingContext
 * value can be mapped to whatever that step returns.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Adapts invokeContent to rx.functions.Func1; the input must be a BillingContext.
 */
public final class ContentInvokeFunction implements rx.functions.Func1
{
    public final BillingContentFactory factory;
    
    public ContentInvokeFunction(final BillingContentFactory factory) {
        this.factory = factory;
    }
    
    public static rx.functions.Func1 create(final BillingContentFactory billingContentFactory) {
        return new ContentInvokeFunction(billingContentFactory);
    }
    
    @Override
    public Object call(final Object context) {
        // The factory is the only state used here. The context comes entirely from the incoming
        // value, so one instance can serve many contexts.
        return this.factory.invokeContent((BillingContentFactory.BillingContext)context);
    }
}
