package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;

/**
 * Callback adapter that forwards a user status value to the activity's e1 handler.
 */
public final class ActivityUserStatusConsumer implements n.j.b_2 {

    public final AdobeImageEditorActivityAbstract activity;

    public ActivityUserStatusConsumer(AdobeImageEditorActivityAbstract activity) {
        this.activity = activity;
    }

    public static n.j.b_2 create(AdobeImageEditorActivityAbstract activity) {
        return new ActivityUserStatusConsumer(activity);
    }

    @Override
    public void b(Object userStatus) {
        this.activity.e1((AdobeAccountUserStatus) userStatus);
    }
}
