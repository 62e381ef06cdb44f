/*
 * Holds a Bundle reference, set once by the constructor from its second argument.
 */
package app.ui.action;

import android.os.Bundle;

public class BundleState {
    public final Bundle bundle;
    public BundleState(int orientation, Bundle bundle, long vignetteEffectWidth, long vignetteEffectHeight, String actionBarState) {
        this.bundle = bundle;
    }
}
