/*
 * Serves as a Func1 mapping step in an RxJava chain: each incoming value is cast to an
 * android.util.Pair and transformed by the billing service's _lambda$isAuthenticatedAsync$1
 * method, whose return value becomes the emitted item.
 */
package app.editor.actions;

import android.util.Pair;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

public final class AuthCheckMapper implements rx.functions.Func1 {

    public final AdobeImageBillingService billingService;

    public AuthCheckMapper(AdobeImageBillingService billingService) {
        this.billingService = billingService;
    }

    public static rx.functions.Func1 create(AdobeImageBillingService billingService) {
        return new AuthCheckMapper(billingService);
    }

    @Override
    public Object call(Object result) {
        return this.billingService._lambda$isAuthenticatedAsync$1((Pair) result);
    }
}
