/*
 * Adapts an RxJava Action1 to the editor activity: each emitted value is cast to
 * AdobeImageBillingService and handed to the activity's Y0 method.
 */
package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

public final class AbstractBillingConsumer implements rx.functions.Action1 {

    public final AdobeImageEditorActivityAbstract activity;

    public AbstractBillingConsumer(AdobeImageEditorActivityAbstract activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(AdobeImageEditorActivityAbstract activity) {
        return new AbstractBillingConsumer(activity);
    }

    @Override
    public void call(Object service) {
        // Any emitted value that is not an AdobeImageBillingService makes this cast throw a
        // ClassCastException.
        this.activity.Y0((AdobeImageBillingService) service);
    }
}
