/*
 * Stateless Rx map step, shared through one INSTANCE, that casts each incoming value to a Map and
 * returns what BillingContentFactory.E gives for it.
 */
package account.billing;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;

import java.util.Map;

public final class BillingMapFunction implements rx.functions.Func1 {
    public static final BillingMapFunction INSTANCE = new BillingMapFunction();

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override public Object call(Object pairs) {
        return BillingContentFactory.E((Map) pairs);
    }
}
