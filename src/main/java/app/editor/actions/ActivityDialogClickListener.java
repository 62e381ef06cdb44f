/*
 * Forwards dialog button clicks to the editor activity's c1 method. It passes the dialog and the
 * button value unchanged, so the activity can tell a positive, negative or neutral button from a
 * list item index.
 */
package app.editor.actions;

import android.content.DialogInterface;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {

    public final AdobeImageEditorActivityAbstract activity;

    public ActivityDialogClickListener(AdobeImageEditorActivityAbstract activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(AdobeImageEditorActivityAbstract activity) {
        return new ActivityDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        this.activity.c1(dialog, button);
    }
}
