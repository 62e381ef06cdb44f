package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Non-cancellable error alert: back and outside taps cannot close it, so OK is the only way out.
 */
public class ErrorDownloadDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(c.d.a.a.a.l_2.feather_attention)
                .setMessage(c.d.a.a.a.l_2.feather_error_download_image_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The OK button is the only exit because the dialog is not cancellable.
                        b.i.e.a_2.i(getActivity());
                    }
                }).create();
    }
}
