package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

/**
 * Callback adapter passing a billing service result to the activity's H1 handler.
 */
public final class BillingOutcomeConsumer implements n.j.b_2 {

    public final AdobeImageEditorActivity activity;

    public BillingOutcomeConsumer(AdobeImageEditorActivity activity) {
        this.activity = activity;
    }

    public static n.j.b_2 create(AdobeImageEditorActivity activity) {
        return new BillingOutcomeConsumer(activity);
    }

    @Override
    public void b(Object outcome) {
        this.activity.H1((AdobeImageBillingService) outcome);
    }
}
