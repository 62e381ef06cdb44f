/*
 * Lets a stream of billing contexts be mapped through one factory and content map. create stores
 * both, and each call casts its input and returns the factory's mapContent result.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

import java.util.Map;

/**
 * Adapts mapContent to rx.functions.Func1, with the map bound at creation time and the BillingContext as
 * input.
 */
public final class ContentMapFunction implements rx.functions.Func1
{
    public final BillingContentFactory factory;
    public final Map map;
    
    public ContentMapFunction(final BillingContentFactory factory, final Map map) {
        this.factory = factory;
        this.map = map;
    }
    
    public static rx.functions.Func1 create(final BillingContentFactory billingContentFactory, final Map map) {
        return new ContentMapFunction(billingContentFactory, map);
    }
    
    @Override
    public Object call(final Object context) {
        // The input must be a BillingContext; any other object makes the cast throw
        // ClassCastException.
        return this.factory.mapContent(this.map, (BillingContentFactory.BillingContext)context);
    }
}
