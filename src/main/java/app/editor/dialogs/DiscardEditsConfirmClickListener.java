/*
 * Positive-button listener of DiscardEditsConfirmDialog. It holds the fragment passed to create
 * and forwards each click to the fragment's onDiscardConfirmed, which calls the host activity's h1
 * with true and then dismisses the dialog.
 */
package app.editor.dialogs;

import android.content.DialogInterface;

public final class DiscardEditsConfirmClickListener implements DialogInterface.OnClickListener{

    public final DiscardEditsConfirmDialog owner;

    public DiscardEditsConfirmClickListener(final DiscardEditsConfirmDialog dialog) {
        owner = dialog;
    }

    public static DialogInterface.OnClickListener create(final DiscardEditsConfirmDialog dialog) {
        return new DiscardEditsConfirmClickListener(dialog);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        owner.onDiscardConfirmed(dialogInterface, which);
    }
}
