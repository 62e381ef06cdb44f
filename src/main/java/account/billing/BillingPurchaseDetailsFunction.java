/*
 * Binds a BillingContext to the factory's processPurchaseDetails step so that it can be used as a
 * one-argument rx function over an IabInventory. Each call forwards the bound context and the
 * incoming inventory. Whatever processPurchaseDetails returns becomes the value that moves on to
 * the next step.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.creative.imaging.editor.account.store.iab.IabInventory;

/**
 * Adapts processPurchaseDetails to rx.functions.Func1 with the context bound in advance; the input must be an
 * IabInventory or the cast throws.
 */
public final class BillingPurchaseDetailsFunction implements rx.functions.Func1
{
    public final BillingContentFactory factory;
    /**
     * Fixed at construction and reused for every call; this class never replaces it.
     */
    public final BillingContentFactory.BillingContext detailsCallback;
    
    public BillingPurchaseDetailsFunction(final BillingContentFactory factory, final BillingContentFactory.BillingContext detailsCallback) {
        this.factory = factory;
        this.detailsCallback = detailsCallback;
    }
    
    public static rx.functions.Func1 create(final BillingContentFactory billingContentFactory, final BillingContentFactory.BillingContext context) {
        return new BillingPurchaseDetailsFunction(billingContentFactory, context);
    }
    
    @Override
    public Object call(final Object iabInventory) {
        // The argument order matters: the bound context comes first and the cast inventory second.
        return this.factory.processPurchaseDetails(this.detailsCallback, (IabInventory)iabInventory);
    }
}
