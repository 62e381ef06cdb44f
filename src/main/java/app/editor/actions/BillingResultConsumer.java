/*
 * Bridges a Pair-valued RxJava emission into a billing session. Each result is cast to
 * android.util.Pair and given to the session's c method, together with the subscriber captured at
 * construction.
 */
package app.editor.actions;

import android.util.Pair;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

public final class BillingResultConsumer implements rx.functions.Action1 {

    public final AdobeImageBillingService.a billingSession;
    /**
     * This class never calls the subscriber itself; it only passes it along with each result.
     */
    public final rx.Subscriber callback;

    public BillingResultConsumer(AdobeImageBillingService.a billingSession, rx.Subscriber callback) {
        this.billingSession = billingSession;
        this.callback = callback;
    }

    public static rx.functions.Action1 create(AdobeImageBillingService.a billingSession, rx.Subscriber callback) {
        return new BillingResultConsumer(billingSession, callback);
    }

    @Override
    public void call(Object result) {
        this.billingSession.c(this.callback, (Pair) result);
    }
}
