/*
 * Runnable that holds the arguments for LoginDialog.showLoginDialog so the call can be deferred;
 * LoginDialog.showDelayed posts it with a 300 ms delay. When run, it shows the login dialog in the
 * activity kept in fragmentManager, replacing any fragment tagged "dialog".
 */
package app.editor.dialogs;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import account.billing.PackRequestArgs;

public final class ShowLoginDialogTask implements Runnable {

    public final PackRequestArgs options;

    public final Bundle uiOptions;

    public final FragmentActivity fragmentManager;

    public ShowLoginDialogTask(final PackRequestArgs requestOptions, final Bundle dialogUiOptions, final FragmentActivity activity) {
        options = requestOptions;
        uiOptions = dialogUiOptions;
        fragmentManager = activity;
    }

    public static Runnable create(final PackRequestArgs requestOptions, final Bundle dialogUiOptions, final FragmentActivity activity) {
        return new ShowLoginDialogTask(requestOptions, dialogUiOptions, activity);
    }

    @Override
    public void run() {
        LoginDialog.showLoginDialog(options, uiOptions, fragmentManager);
    }
}
