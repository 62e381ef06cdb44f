/*
 * Merges three values into one through the factory's static combineResults. The values are a List,
 * an IabInventory and an Inventory, in that order.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.creative.imaging.editor.account.store.iab.IabInventory;

import java.util.List;

public final class ListPurchaseFunction implements rx.functions.Func3
{
    /**
     * There is one shared instance because the function holds no fields; getInstance always
     * returns it.
     */
    public static final ListPurchaseFunction INSTANCE;
    
    static {
        INSTANCE = new ListPurchaseFunction();
    }
    
    public static rx.functions.Func3 getInstance() {
        return ListPurchaseFunction.INSTANCE;
    }
    
    @Override
    public Object call(final Object list, final Object iabInventory, final Object inventory) {
        // The casts follow the parameter positions, so if the inputs are supplied in another order
        // the call throws ClassCastException.
        return BillingContentFactory.combineResults((List)list, (IabInventory)iabInventory, (Inventory)inventory);
    }
}
