// Stand-in for the SDK store helper's purchase (billing is not rebuilt).
package com.editor.sdk.internal.store.billing.helper;

public class Purchase {
    public final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }
}
