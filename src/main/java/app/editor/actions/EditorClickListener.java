/*
 * Forwards every click on a view it is attached to into the editor activity's F1 method, passing
 * the clicked View, so one activity method can handle several views.
 */
package app.editor.actions;

import android.view.View;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

public final class EditorClickListener implements View.OnClickListener {

    public final AdobeImageEditorActivity activity;

    public EditorClickListener(AdobeImageEditorActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AdobeImageEditorActivity activity) {
        return new EditorClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.F1(view);
    }
}
