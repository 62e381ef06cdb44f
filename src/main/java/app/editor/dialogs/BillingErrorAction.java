/*
 * Error callback of LoginDialog's service subscription, as an Rx Action1. The object it receives
 * is cast to Throwable and forwarded to onBillingServiceError.
 */
package app.editor.dialogs;

public final class BillingErrorAction implements rx.functions.Action1 {

    public final LoginDialog loginDialog;

    public BillingErrorAction(final LoginDialog dialog) {
        loginDialog = dialog;
    }

    public static rx.functions.Action1 create(final LoginDialog dialog) {
        return new BillingErrorAction(dialog);
    }

    @Override
    public void call(final Object t) {
        loginDialog.onBillingServiceError((Throwable) t);
    }
}
