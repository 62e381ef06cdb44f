/*
 * Carries one Bundle reference in a final field, set once at construction.
 */
package app.ui.action;

import android.os.Bundle;

public class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
