/*
 * Acts as an RxJava Action1 that delivers each emitted value to AdobeImageEditorActivity. The
 * value is cast to AdobeImageBillingService and passed to the activity's G1 method.
 */
package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

public final class BillingSyncConsumer implements rx.functions.Action1 {

    public final AdobeImageEditorActivity activity;

    public BillingSyncConsumer(AdobeImageEditorActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(AdobeImageEditorActivity activity) {
        return new BillingSyncConsumer(activity);
    }

    @Override
    public void call(Object service) {
        this.activity.G1((AdobeImageBillingService) service);
    }
}
