// Stand-in for the image-editor SDK's base activity (a host program's part, not served): on the
// tree's BaseEditorActivity, with the finish and dialog steps its adapters call.
package com.adobe.creativesdk.aviary.internal;

import android.content.DialogInterface;
import app.editor.actions.BaseEditorActivity;

public abstract class MonitoredActivity extends BaseEditorActivity {
    /** Leaves without a result. */
    public void j0() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** A dialog's button: the positive one leaves, the others close the dialog. */
    public void k0(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) j0();
        else dialog.dismiss();
    }

    /** A dialog's button that only closes it. */
    public static void i0(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
