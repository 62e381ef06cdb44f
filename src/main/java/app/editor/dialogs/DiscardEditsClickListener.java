/*
 * Positive-button listener of DiscardEditsDialog. It keeps the dialog fragment that created it and
 * forwards each click, with the dialog interface and button id, to that fragment's
 * onDiscardConfirmed.
 */
package app.editor.dialogs;

import android.content.DialogInterface;

public final class DiscardEditsClickListener implements DialogInterface.OnClickListener{

    public final DiscardEditsDialog owner;

    public DiscardEditsClickListener(final DiscardEditsDialog dialog) {
        owner = dialog;
    }

    public static DialogInterface.OnClickListener create(final DiscardEditsDialog dialog) {
        return new DiscardEditsClickListener(dialog);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        owner.onDiscardConfirmed(dialogInterface, which);
    }
}
