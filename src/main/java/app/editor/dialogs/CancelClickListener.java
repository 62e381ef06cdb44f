/*
 * Stateless listener for the negative button of DiscardEditsDialog. Each click is delegated to
 * DiscardEditsDialog.dismissDialog, so create always returns the single shared INSTANCE.
 */
package app.editor.dialogs;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener{

    public static final CancelClickListener INSTANCE = new CancelClickListener();

    public static DialogInterface.OnClickListener create() {
        return CancelClickListener.INSTANCE;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        DiscardEditsDialog.dismissDialog(dialogInterface, which);
    }

}
