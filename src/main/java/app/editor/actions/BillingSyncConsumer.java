package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

/**
 * Callback adapter passing a billing service result to the activity's G1 handler.
 */
public final class BillingSyncConsumer implements n.j.b_2 {

    public final AdobeImageEditorActivity activity;

    public BillingSyncConsumer(AdobeImageEditorActivity activity) {
        this.activity = activity;
    }

    public static n.j.b_2 create(AdobeImageEditorActivity activity) {
        return new BillingSyncConsumer(activity);
    }

    @Override
    public void b(Object service) {
        this.activity.G1((AdobeImageBillingService) service);
    }
}
