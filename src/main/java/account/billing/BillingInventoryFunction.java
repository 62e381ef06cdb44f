/*
 * Binds a BillingContext to the factory's processInventory step so that it can be used as a
 * one-argument rx function. The inventory value is supplied later, when the function is called.
 * The context is fixed for the life of the instance, so each pipeline that needs a different
 * context needs its own instance.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

/**
 * Adapts processInventory to rx.functions.Func1, binding the context up front; the input must be an
 * Inventory.
 */
public final class BillingInventoryFunction implements rx.functions.Func1
{
    public final BillingContentFactory factory;
    /**
     * Passed unchanged as the first argument of every processInventory call.
     */
    public final BillingContentFactory.BillingContext purchaseCallback;
    
    public BillingInventoryFunction(final BillingContentFactory factory, final BillingContentFactory.BillingContext purchaseCallback) {
        this.factory = factory;
        this.purchaseCallback = purchaseCallback;
    }
    
    public static rx.functions.Func1 create(final BillingContentFactory billingContentFactory, final BillingContentFactory.BillingContext context) {
        return new BillingInventoryFunction(billingContentFactory, context);
    }
    
    @Override
    public Object call(final Object inventory) {
        // The cast to Inventory throws ClassCastException if the value is of another type.
        // Whatever processInventory returns becomes the output of this function.
        return this.factory.processInventory(this.purchaseCallback, (Inventory)inventory);
    }
}
