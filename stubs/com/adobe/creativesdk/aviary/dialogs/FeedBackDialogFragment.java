// Stand-in for the image-editor SDK's feedback dialog (a host program's part, not served): a
// dialog that says what went wrong when sending feedback fails.
package com.adobe.creativesdk.aviary.dialogs;

import android.widget.Toast;
import androidx.fragment.app.DialogFragment;

public class FeedBackDialogFragment extends DialogFragment {
    /** Sending failed: says why and closes. */
    public void L(Throwable error) {
        if (getContext() != null) Toast.makeText(getContext(), String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        if (getFragmentManager() != null) dismissAllowingStateLoss();
    }
}
