/*
 * Acts as an Action1 callback that passes emitted billing services to AdobeImageEditorActivity.
 * Each value is cast to AdobeImageBillingService before it reaches the activity's I1 method, so
 * any other type throws.
 */
package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

public final class BillingRefreshConsumer implements rx.functions.Action1 {

    public final AdobeImageEditorActivity activity;

    public BillingRefreshConsumer(AdobeImageEditorActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(AdobeImageEditorActivity activity) {
        return new BillingRefreshConsumer(activity);
    }

    @Override
    public void call(Object service) {
        this.activity.I1((AdobeImageBillingService) service);
    }
}
