package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Adapts processInventory to n.j.e_2, binding the context up front; the input must be an
 * Inventory.
 */
public final class BillingPurchaseFunction2 implements n.j.e_2
{
    public final BillingContentFactory factory;
    public final BillingContentFactory.BillingContext purchaseCallback;
    
    public BillingPurchaseFunction2(final BillingContentFactory factory, final BillingContentFactory.BillingContext purchaseCallback) {
        this.factory = factory;
        this.purchaseCallback = purchaseCallback;
    }
    
    public static n.j.e_2 create(final BillingContentFactory billingContentFactory, final BillingContentFactory.BillingContext context) {
        return new BillingPurchaseFunction2(billingContentFactory, context);
    }
    
    @Override
    public Object b(final Object o) {
        return this.factory.processInventory(this.purchaseCallback, (Inventory)o);
    }
}
