/*
 * Feeds pack ids emitted by an rx stream into the factory's onPackId. A key and a value are
 * captured when the consumer is created and sent with every id.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class PackIdConsumer implements rx.functions.Action1
{
    public final BillingContentFactory factory;
    /**
     * Stored together with value and passed unchanged, ahead of each incoming pack id.
     */
    public final String key;
    public final String value;
    
    public PackIdConsumer(final BillingContentFactory factory, final String key, final String value) {
        this.factory = factory;
        this.key = key;
        this.value = value;
    }
    
    public static rx.functions.Action1 create(final BillingContentFactory billingContentFactory, final String key, final String value) {
        return new PackIdConsumer(billingContentFactory, key, value);
    }
    
    @Override
    public void call(final Object packId) {
        // The emitted item must be a Long. Any other type fails at the cast before onPackId runs.
        this.factory.onPackId(this.key, this.value, (Long)packId);
    }
}
