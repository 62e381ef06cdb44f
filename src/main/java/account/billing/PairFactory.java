package account.billing;

import android.util.Pair;

import com.creative.imaging.editor.account.store.iab.IabResult;

/**
 * Stateless two-argument combiner, shared as a single instance, that pairs a BillingSetup with its
 * IabResult.
 */
public final class PairFactory implements n.j.f_2
{
    public static final PairFactory INSTANCE;
    
    static {
        INSTANCE = new PairFactory();
    }
    
    public static n.j.f_2 getInstance() {
        return PairFactory.INSTANCE;
    }
    
    @Override
    public Object a(final Object o, final Object o2) {
        return Pair.create((BillingSetup)o, (IabResult)o2);
    }
}
