// Stand-in for the image-editor SDK's content-delivery helpers (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.internal.cds;

public final class CdsUtils {
    private CdsUtils() {
    }

    /** A pack's purchase option and its price. */
    public static class PackOptionWithPrice {
        public final String price;

        public PackOptionWithPrice(String price) {
            this.price = price;
        }
    }
}
