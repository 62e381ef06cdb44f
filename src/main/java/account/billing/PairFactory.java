/*
 * Packs a BillingSetup and an IabResult into an Android Pair, ready for PairConsumer.
 */
package account.billing;

import android.util.Pair;

import com.creative.imaging.editor.account.store.iab.IabResult;

public final class PairFactory implements rx.functions.Func2
{
    public static final PairFactory INSTANCE;
    
    static {
        INSTANCE = new PairFactory();
    }
    
    public static rx.functions.Func2 getInstance() {
        return PairFactory.INSTANCE;
    }
    
    @Override
    public Object call(final Object setup, final Object result) {
        // first holds the BillingSetup and second holds the IabResult.
        return Pair.create((BillingSetup)setup, (IabResult)result);
    }
}
