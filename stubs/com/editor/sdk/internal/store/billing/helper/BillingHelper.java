// Stand-in for the SDK store helper (billing is not rebuilt): its result listener only.
package com.editor.sdk.internal.store.billing.helper;

public class BillingHelper {
    public interface ResultListener {
        void onResult(AccountEvent result, Purchase purchase);
    }
}
