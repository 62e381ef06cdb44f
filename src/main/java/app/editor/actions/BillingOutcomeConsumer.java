/*
 * Acts as an RxJava Action1 that hands each emitted billing service to the full editor activity.
 * Every value is cast to AdobeImageBillingService and passed to the activity's H1 method.
 */
package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

public final class BillingOutcomeConsumer implements rx.functions.Action1 {

    public final AdobeImageEditorActivity activity;

    public BillingOutcomeConsumer(AdobeImageEditorActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(AdobeImageEditorActivity activity) {
        return new BillingOutcomeConsumer(activity);
    }

    @Override
    public void call(Object outcome) {
        this.activity.H1((AdobeImageBillingService) outcome);
    }
}
