/*
 * Runnable that, when run, calls dismissDialog on the ThankYouDialog captured at creation, so the
 * dismissal can be scheduled and performed later.
 */
package app.editor.dialogs;

public final class DeferredRunnable implements Runnable {
    public final ThankYouDialog target;

    public DeferredRunnable(final ThankYouDialog dialog) {
        target = dialog;
    }
    public static Runnable create(final ThankYouDialog dialog) {
        return new DeferredRunnable(
                dialog
        );
    }
    @Override
    public void run() {
        target.dismissDialog();
    }
}
