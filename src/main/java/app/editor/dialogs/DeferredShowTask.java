/*
 * Runnable that keeps a FragmentActivity and, when run, passes it to ThankYouDialog.showDialog, so
 * showing that dialog can be deferred to whatever runs the task.
 */
package app.editor.dialogs;

import androidx.fragment.app.FragmentActivity;

public final class DeferredShowTask implements Runnable {

    public final FragmentActivity fragmentManager;

    public DeferredShowTask(final FragmentActivity activity) {
        fragmentManager = activity;
    }

    public static Runnable create(final FragmentActivity activity) {
        return new DeferredShowTask(activity);
    }

    @Override
    public void run() {
        ThankYouDialog.showDialog(fragmentManager);
    }
}
