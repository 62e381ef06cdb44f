/*
 * Adapts an untyped Rx Action1 callback for LoginDialog. Each value it receives is cast to
 * AdobeImageBillingService and handed to onBillingServiceConnected, so a value of any other type
 * throws ClassCastException.
 */
package app.editor.dialogs;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

public final class BillingConnectedAction implements rx.functions.Action1 {

    public final LoginDialog loginDialog;

    public BillingConnectedAction(final LoginDialog dialog) {
        loginDialog = dialog;
    }

    public static rx.functions.Action1 create(final LoginDialog dialog) {
        return new BillingConnectedAction(dialog);
    }

    @Override
    public void call(final Object t) {
        loginDialog.onBillingServiceConnected((AdobeImageBillingService) t);
    }
}
