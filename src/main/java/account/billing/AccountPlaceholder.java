package account.billing;

import android.content.Context;

/**
 * No-op Adobe account placeholder
 */
public class AccountPlaceholder {
    /**
     * The context is ignored, and release does nothing.
     */
    public AccountPlaceholder(Context context) {
        // no-op
    }

    public void release() {
        //no-op
    }
}
