/*
 * Holds the outcome of one purchase attempt: the billing result and the purchase it produced,
 * either of which may be null.
 */
package account.billing;

import com.creative.imaging.editor.account.store.iab.IabResult;
import com.creative.imaging.editor.account.store.iab.Purchase;

public class PurchaseResult
{
    public final IabResult iabResult;
    public final Purchase purchase;
    
    public PurchaseResult(final IabResult iabResult, final Purchase purchase) {
        this.iabResult = iabResult;
        this.purchase = purchase;
    }
    
    public IabResult getIabResult() {
        return this.iabResult;
    }
    
    public Purchase getPurchase() {
        return this.purchase;
    }
    
    public boolean isSuccessful() {
        // All three checks must pass. For example, a successful IabResult with a null purchase
        // still reports false.
        return this.iabResult != null && this.iabResult.isSuccess() && this.purchase != null;
    }
    
    @Override
    public String toString() {
        // Both fields are concatenated, so null prints as "null" rather than throwing.
        return "PurchaseResult[iabResult:" + this.iabResult + ", purchase:" + this.purchase + "]";
    }
}
