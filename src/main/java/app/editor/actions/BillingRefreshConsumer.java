package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

/**
 * Callback adapter passing a billing service result to the activity's I1 handler.
 */
public final class BillingRefreshConsumer implements n.j.b_2 {

    public final AdobeImageEditorActivity activity;

    public BillingRefreshConsumer(AdobeImageEditorActivity activity) {
        this.activity = activity;
    }

    public static n.j.b_2 create(AdobeImageEditorActivity activity) {
        return new BillingRefreshConsumer(activity);
    }

    @Override
    public void b(Object service) {
        this.activity.I1((AdobeImageBillingService) service);
    }
}
