/*
 * Adapts BillingActivity.handleBillingService to an RxJava Action1, pairing each emitted
 * AdobeImageBillingService with the Bundle captured at construction.
 */
package app.ui.support;

import android.os.Bundle;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

public final class BillingServiceConsumer implements rx.functions.Action1 {

    public final Bundle args;

    public final BillingActivity target;

    public BillingServiceConsumer(BillingActivity target, Bundle args) {
        this.target = target;
        this.args = args;
    }

    public static rx.functions.Action1 of(BillingActivity target, Bundle args) {
        return new BillingServiceConsumer(target, args);
    }

    @Override
    public void call(Object object) {
        // An item that is not an AdobeImageBillingService makes this cast throw
        // ClassCastException.
        target.handleBillingService(args, (AdobeImageBillingService) object);
    }
}
