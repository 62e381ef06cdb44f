/*
 * Serves as the error callback of an RxJava subscription: each emitted value is cast to Throwable
 * and passed to the activity's d1 method, so the activity handles the failure.
 */
package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

public final class ActivityErrorConsumer implements rx.functions.Action1 {

    public final AdobeImageEditorActivityAbstract activity;

    public ActivityErrorConsumer(AdobeImageEditorActivityAbstract activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(AdobeImageEditorActivityAbstract activity) {
        return new ActivityErrorConsumer(activity);
    }

    @Override
    public void call(Object error) {
        this.activity.d1((Throwable) error);
    }
}
