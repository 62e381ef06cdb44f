package app.editor.dialogs;

/**
 * Error callback for the billing service subscription, handing the failure to the login dialog.
 */
public final class BillingErrorAction implements n.j.b_2 {

    public final LoginDialog loginDialog;

    public BillingErrorAction(final LoginDialog dialog) {
        loginDialog = dialog;
    }

    public static n.j.b_2 create(final LoginDialog dialog) {
        return new BillingErrorAction(dialog);
    }

    @Override
    public void b(final Object t) {
        // A null value is accepted; the dialog shows a generic message then.
        loginDialog.onBillingServiceError((Throwable) t);
    }
}
