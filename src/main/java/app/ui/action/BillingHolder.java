/*
 * Wraps an optional billing service; isBillingAvailable is true only when a non-null service was
 * passed in.
 */
package app.ui.action;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

public class BillingHolder {
    public final AdobeImageBillingService billingService;
    public BillingHolder(AdobeImageBillingService billingService) { this.billingService = billingService; }
    public boolean isBillingAvailable() { return billingService != null; }
}
