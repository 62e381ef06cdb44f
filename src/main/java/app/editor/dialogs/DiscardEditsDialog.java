package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.adobe.image.resources.StringResources;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

/**
 * Dialog asking the user to confirm discarding the edits done to the image.
 */
public class DiscardEditsDialog extends DialogFragment {
    /**
     * Public no-argument constructor is required so the fragment manager can recreate the dialog
     * after a configuration change.
     */
    public DiscardEditsDialog() {
        //Empty ctor
    }

    //Default close
    public static void dismissDialog(final DialogInterface dialogInterface, final int which) {
        //Close the dialog
        dialogInterface.dismiss();
    }

    /**
     * Builds the alert fresh on each creation; the positive listener keeps a reference to this
     * fragment for the confirm callback.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(StringResources.feather_discard_edits)
                .setPositiveButton(StringResources.feather_discard, DiscardEditsClickListener.create(this))
                .setNegativeButton(android.R.string.cancel, CancelClickListener.create()).create();
    }

    /**
     * Invoked from DiscardEditsClickListener when user confirm operation
     * @param dialogInterface dialog object
     * @param id clicked button
     */
    public void onDiscardConfirmed(final DialogInterface dialogInterface, final int id) {
        ((AdobeImageEditorActivityAbstract) getActivity()).h1(true);
    }
}
