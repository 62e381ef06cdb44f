/*
 * Captures the title, subtitle, count, tag, pack id and source of a purchase request. It then maps
 * the later PurchaseResult through the factory's onPurchaseResult. The captured values let the
 * step that handles the result know what was bought without threading them through the stream.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class PackRequestFunction implements rx.functions.Func1
{
    public final BillingContentFactory factory;
    public final String title;
    public final String subtitle;
    /**
     * Stored as given. No range check is done here.
     */
    public final int count;
    public final String tag;
    public final long packId;
    public final String source;
    
    public PackRequestFunction(final BillingContentFactory factory, final String title, final String subtitle, final int count, final String tag, final long packId, final String source) {
        this.factory = factory;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.tag = tag;
        this.packId = packId;
        this.source = source;
    }
    
    public static rx.functions.Func1 create(final BillingContentFactory billingContentFactory, final String title, final String subtitle, final int count, final String tag, final long packId, final String source) {
        return new PackRequestFunction(billingContentFactory, title, subtitle, count, tag, packId, source);
    }
    
    @Override
    public Object call(final Object purchaseResult) {
        // The six captured values go first, in constructor order, and the cast PurchaseResult goes
        // last. Any other input type throws ClassCastException.
        return this.factory.onPurchaseResult(this.title, this.subtitle, this.count, this.tag, this.packId, this.source, (PurchaseResult)purchaseResult);
    }
}
