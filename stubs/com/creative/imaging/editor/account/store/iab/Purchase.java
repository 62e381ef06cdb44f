// Stand-in for an in-app purchase of the SDK's store (billing is not rebuilt).
package com.creative.imaging.editor.account.store.iab;

public class Purchase {
    public final String sku;
    public final String orderId;

    public Purchase(String sku, String orderId) {
        this.sku = sku;
        this.orderId = orderId;
    }
}
