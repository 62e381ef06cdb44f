/*
 * Stateless negative-button listener for DiscardEditsConfirmDialog. Each click is routed to that
 * dialog's static dismissDialog, which only dismisses. Because it holds no state, one INSTANCE
 * serves every caller of create.
 */
package app.editor.dialogs;

import android.content.DialogInterface;

public final class ConfirmDialogCancelClickListener implements DialogInterface.OnClickListener{

    public static final ConfirmDialogCancelClickListener INSTANCE = new ConfirmDialogCancelClickListener();

    public static DialogInterface.OnClickListener create() {
        return ConfirmDialogCancelClickListener.INSTANCE;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        DiscardEditsConfirmDialog.dismissDialog(dialogInterface, which);
    }
}
