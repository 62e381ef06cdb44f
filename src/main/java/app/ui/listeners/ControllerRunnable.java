/*
 * Wraps a call to the controller's reload as a Runnable, so a reload can be queued wherever a
 * Runnable is accepted.
 */
package app.ui.listeners;


public final class ControllerRunnable
        implements Runnable {

    public final PackPurchaseController controller;

    public ControllerRunnable(final PackPurchaseController controller) {
        this.controller = controller;
    }

    public static Runnable create(final PackPurchaseController controller) {
        return new ControllerRunnable(controller);
    }

    @Override
    public void run() {
        // Runs on whichever thread executes this Runnable, because nothing here switches threads.
        controller.reload();
    }
}
