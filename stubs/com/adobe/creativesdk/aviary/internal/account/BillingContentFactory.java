// Stand-in for the image-editor SDK's billing content factory (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.internal.account;

public class BillingContentFactory {
    /** What a purchase of a pack gave. */
    public static class PurchaseMapResult {
        public final boolean purchased;

        public PurchaseMapResult(boolean purchased) {
            this.purchased = purchased;
        }
    }
}
