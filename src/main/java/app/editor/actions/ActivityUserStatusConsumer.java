/*
 * Acts as an RxJava Action1 that delivers account status updates to the editor activity.
 */
package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;

public final class ActivityUserStatusConsumer implements rx.functions.Action1 {

    public final AdobeImageEditorActivityAbstract activity;

    public ActivityUserStatusConsumer(AdobeImageEditorActivityAbstract activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(AdobeImageEditorActivityAbstract activity) {
        return new ActivityUserStatusConsumer(activity);
    }

    @Override
    public void call(Object userStatus) {
        // The emitted value must be an AdobeAccountUserStatus; the activity's e1 method receives
        // it after the cast, and any other type throws ClassCastException.
        this.activity.e1((AdobeAccountUserStatus) userStatus);
    }
}
