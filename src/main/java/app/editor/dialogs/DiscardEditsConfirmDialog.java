package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.adobe.image.resources.StringResources;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

/**
 * Dialog asking the user to confirm discarding the edits done to the image;
 * it dismisses itself once the user confirms.
 */
public class DiscardEditsConfirmDialog extends DialogFragment {

    /**
     * No-argument constructor is needed for the fragment manager to re-create the dialog on
     * restore.
     */
    public DiscardEditsConfirmDialog() {
        //Empty ctor
    }

    //Default close
    public static void dismissDialog(final DialogInterface dialogInterface, final int which) {
        //Close the dialog
        dialogInterface.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Same message and buttons as the plain discard dialog; the difference is the explicit
        // dismiss on confirm.
        return new AlertDialog.Builder(getActivity())
                .setMessage(StringResources.feather_discard_edits)
                .setPositiveButton(StringResources.feather_discard, DiscardEditsConfirmClickListener.create(this))
                .setNegativeButton(android.R.string.cancel, ConfirmDialogCancelClickListener.create()).create();
    }

    /**
     * Invoked from DiscardEditsConfirmClickListener when user confirm operation
     * @param dialogInterface dialog object
     * @param id clicked button
     */
    public void onDiscardConfirmed(final DialogInterface dialogInterface, final int id) {
        ((AdobeImageEditorActivityAbstract) getActivity()).h1(true);
        // Dismisses after the activity call, so the host sees the confirmation before the dialog
        // goes away.
        dialogInterface.dismiss();
    }
}
