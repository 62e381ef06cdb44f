package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

/**
 * Callback adapter passing a billing service result to the base activity's Y0 handler.
 */
public final class AbstractBillingConsumer implements n.j.b_2 {

    public final AdobeImageEditorActivityAbstract activity;

    public AbstractBillingConsumer(AdobeImageEditorActivityAbstract activity) {
        this.activity = activity;
    }

    public static n.j.b_2 create(AdobeImageEditorActivityAbstract activity) {
        return new AbstractBillingConsumer(activity);
    }

    @Override
    public void b(Object service) {
        this.activity.Y0((AdobeImageBillingService) service);
    }
}
