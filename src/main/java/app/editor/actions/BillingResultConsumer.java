package app.editor.actions;

import android.util.Pair;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

/**
 * Callback adapter that passes a Pair result, together with the stored callback, to the billing
 * session.
 */
public final class BillingResultConsumer implements n.j.b_2 {

    public final AdobeImageBillingService.a billingSession;
    public final n.f_2 callback;

    public BillingResultConsumer(AdobeImageBillingService.a billingSession, n.f_2 callback) {
        this.billingSession = billingSession;
        this.callback = callback;
    }

    public static n.j.b_2 create(AdobeImageBillingService.a billingSession, n.f_2 callback) {
        return new BillingResultConsumer(billingSession, callback);
    }

    @Override
    public void b(Object result) {
        this.billingSession.c(this.callback, (Pair) result);
    }
}
