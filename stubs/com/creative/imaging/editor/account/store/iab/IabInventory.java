// Stand-in for the in-app billing inventory of the SDK's store (billing is not rebuilt): the
// purchases the store knows.
package com.creative.imaging.editor.account.store.iab;

import java.util.LinkedHashMap;
import java.util.Map;

public class IabInventory {
    public final Map<String, Purchase> purchases = new LinkedHashMap<>();

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }
}
