package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.creative.imaging.editor.account.store.iab.IabInventory;

import java.util.List;

/**
 * Stateless three-argument combiner, shared as one instance, that passes a List, IabInventory and
 * Inventory to combineResults in that order.
 */
public final class ListPurchaseFunction implements rx.functions.Func3
{
    public static final ListPurchaseFunction INSTANCE;
    
    static {
        INSTANCE = new ListPurchaseFunction();
    }
    
    public static rx.functions.Func3 getInstance() {
        return ListPurchaseFunction.INSTANCE;
    }
    
    @Override
    public Object call(final Object o, final Object o2, final Object o3) {
        return BillingContentFactory.combineResults((List)o, (IabInventory)o2, (Inventory)o3);
    }
}
