package app.task;

import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;

/**
 * Captures a status at creation time and hands it to the editor when it runs, not the status
 * current at run time.
 */
public final class StatusUpdateRunnable implements Runnable {
    public final EditorActivityBase editor;
    public final AdobeAccountUserStatus status;

    public StatusUpdateRunnable(final EditorActivityBase _editorActivityBase, final AdobeAccountUserStatus _adobeAccountUserStatus) {
        editor = _editorActivityBase;
        status = _adobeAccountUserStatus;
    }

    public static Runnable create(final EditorActivityBase e, final AdobeAccountUserStatus s) {
        return new StatusUpdateRunnable(e, s);
    }

    @Override
    public void run() {
        editor.updateUserStatus(status);
    }
}
