/*
 * Delivers setup pairs from an rx stream to the factory's onSetupResult. It pairs with
 * PairFactory, which builds those Pair values.
 */
package account.billing;

import android.util.Pair;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

public final class PairConsumer implements rx.functions.Action1
{
    public final BillingContentFactory factory;
    
    public PairConsumer(final BillingContentFactory factory) {
        this.factory = factory;
    }
    
    public static rx.functions.Action1 create(final BillingContentFactory billingContentFactory) {
        return new PairConsumer(billingContentFactory);
    }
    
    @Override
    public void call(final Object setup) {
        // The item is cast to a raw Pair, so a value of another type fails here.
        this.factory.onSetupResult((Pair)setup);
    }
}
