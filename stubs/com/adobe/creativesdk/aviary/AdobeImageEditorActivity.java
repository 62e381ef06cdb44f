// Stand-in for the image-editor SDK's editor activity (a host program, not served): started by
// the Intent of AdobeImageIntent; the editor itself is AdobeImageEditorActivityAbstract. The
// billing steps keep the service they are given.
package com.adobe.creativesdk.aviary;

import android.view.View;

public class AdobeImageEditorActivity extends AdobeImageEditorActivityAbstract {
    /** A toolbar click. */
    public void F1(View view) {
        onToolbarClick(view);
    }

    /** The billing service after a sync. */
    public void G1(AdobeImageBillingService service) {
        billingService = service;
    }

    /** The billing service after a purchase outcome. */
    public void H1(AdobeImageBillingService service) {
        billingService = service;
    }

    /** The billing service after a refresh. */
    public void I1(AdobeImageBillingService service) {
        billingService = service;
    }
}
