/*
 * Lets BillingActivity.handleKey decide dialog key events, with its boolean result returned
 * unchanged.
 */
package app.ui.support;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyEventListener implements DialogInterface.OnKeyListener {

    public final BillingActivity target;

    public KeyEventListener(BillingActivity target) {
        this.target = target;
    }

    public static DialogInterface.OnKeyListener of(BillingActivity target) {
        return new KeyEventListener(target);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Under the DialogInterface.OnKeyListener contract, true marks the event as consumed, so
        // the dialog does not handle it further.
        return target.handleKey(dialog, keyCode, event);
    }
}
