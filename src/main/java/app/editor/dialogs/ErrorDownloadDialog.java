/*
 * Builds a modal alert with a title, a download error message and a single OK button. Back presses
 * and outside touches cannot cancel it, so pressing OK is the only way out. That button finishes
 * the host activity, running any exit transition first.
 */
package app.editor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.adobe.image.resources.StringResources;

public class ErrorDownloadDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment's own flag, which it applies to the dialog over the builder's.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle(StringResources.feather_attention)
                .setMessage(StringResources.feather_error_download_image_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.finishAfterTransition(getActivity());
                    }
                }).create();
    }
}
