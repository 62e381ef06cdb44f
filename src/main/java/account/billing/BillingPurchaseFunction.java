package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.adobe.creativesdk.aviary.internal.cds.CdsUtils;

/**
 * Binds the purchase arguments once so the stream can later supply only the chosen pack; call then
 * forwards all five values plus that pack to the factory.
 */
public final class BillingPurchaseFunction implements rx.functions.Func1 {
    public final BillingContentFactory factory;
    public final String productId;
    public final String region;
    public final String description;
    public final long amount;

    public BillingPurchaseFunction(BillingContentFactory factory, String productId, String region,
                                   String description, long amount) {
        this.factory = factory;
        this.productId = productId;
        this.region = region;
        this.description = description;
        this.amount = amount;
    }

    public static rx.functions.Func1 create(BillingContentFactory factory, String productId, String region,
                                 String description, long amount) {
        return new BillingPurchaseFunction(factory, productId, region, description, amount);
    }

    @Override public Object call(Object pack) {
        // The incoming value must be a CdsUtils.PackOptionWithPrice, otherwise the cast throws
        // ClassCastException.
        return factory.O(productId, region, description, amount, (CdsUtils.PackOptionWithPrice) pack);
    }
}
