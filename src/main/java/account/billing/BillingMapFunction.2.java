package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

import java.util.Map;

/**
 * Adapts mapContent to n.j.e_2, with the map bound at creation time and the BillingContext as
 * input.
 */
public final class BillingMapFunction implements n.j.e_2
{
    public final BillingContentFactory factory;
    public final Map map;
    
    public BillingMapFunction(final BillingContentFactory factory, final Map map) {
        this.factory = factory;
        this.map = map;
    }
    
    public static n.j.e_2 create(final BillingContentFactory billingContentFactory, final Map map) {
        return new BillingMapFunction(billingContentFactory, map);
    }
    
    @Override
    public Object b(final Object o) {
        return this.factory.mapContent(this.map, (BillingContentFactory.BillingContext)o);
    }
}
