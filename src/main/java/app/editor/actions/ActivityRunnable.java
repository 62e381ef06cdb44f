/*
 * Wraps a call to the static q0 method of the activity class as a Runnable, so it can be scheduled
 * anywhere a Runnable is accepted.
 */
package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

public final class ActivityRunnable implements Runnable {

    public final AdobeImageEditorActivityAbstract activity;

    public ActivityRunnable(AdobeImageEditorActivityAbstract activity) {
        this.activity = activity;
    }

    public static Runnable create(AdobeImageEditorActivityAbstract activity) {
        return new ActivityRunnable(activity);
    }

    @Override
    public void run() {
        // q0 is static, so the activity goes in as an argument rather than as the receiver.
        AdobeImageEditorActivityAbstract.q0(this.activity);
    }
}
