/*
 * Shows the text as a short-duration Toast on the given context.
 */
package cc.instable.beautycam.image;

import android.content.Context;
import android.widget.Toast;

public final class ToastKt {
    public static final void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
