package cc.instable.beautycam.image;

import android.content.Context;
import android.widget.Toast;

public final class ToastKt {
    public static final void showToast(Context $this$showToast, String text) {
        // Short duration; must be called on a thread with a Looper, normally the main thread.
        Toast.makeText($this$showToast, text, Toast.LENGTH_SHORT).show();
    }
}
