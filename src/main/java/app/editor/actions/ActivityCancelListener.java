/*
 * Routes a dialog's cancel event back to the editor activity by passing the cancelled
 * DialogInterface to the activity's b1 method. The static create factory returns the listener
 * typed as the interface.
 */
package app.editor.actions;

import android.content.DialogInterface;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

public final class ActivityCancelListener implements DialogInterface.OnCancelListener {

    public final AdobeImageEditorActivityAbstract activity;

    public ActivityCancelListener(AdobeImageEditorActivityAbstract activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnCancelListener create(AdobeImageEditorActivityAbstract activity) {
        return new ActivityCancelListener(activity);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.activity.b1(dialog);
    }
}
