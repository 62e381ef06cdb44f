/*
 * Runnable that captures an editor and an AdobeAccountUserStatus when it is made and passes that
 * status to the editor's updateUserStatus on each run, so a newer status needs a new runnable.
 */
package app.task;

import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;

public final class StatusUpdateRunnable implements Runnable {
    public final EditorActivityBase editor;
    public final AdobeAccountUserStatus status;

    public StatusUpdateRunnable(final EditorActivityBase editor, final AdobeAccountUserStatus status) {
        this.editor = editor;
        this.status = status;
    }

    public static Runnable create(final EditorActivityBase editor, final AdobeAccountUserStatus status) {
        return new StatusUpdateRunnable(editor, status);
    }

    @Override
    public void run() {
        editor.updateUserStatus(status);
    }
}
