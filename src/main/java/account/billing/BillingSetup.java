package account.billing;

/**
 * The store's setup, paired with its result when billing starts.
 */
public class BillingSetup {
    /**
     * Fixed at construction, since the field is final.
     */
    public final String skuType;

    public BillingSetup(String skuType) {
        this.skuType = skuType;
    }
}
