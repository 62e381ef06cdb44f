package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

/**
 * Callback adapter that forwards a Throwable to the activity's d1 handler.
 */
public final class ActivityErrorConsumer implements n.j.b_2 {

    public final AdobeImageEditorActivityAbstract activity;

    public ActivityErrorConsumer(AdobeImageEditorActivityAbstract activity) {
        this.activity = activity;
    }

    public static n.j.b_2 create(AdobeImageEditorActivityAbstract activity) {
        return new ActivityErrorConsumer(activity);
    }

    @Override
    public void b(Object error) {
        this.activity.d1((Throwable) error);
    }
}
