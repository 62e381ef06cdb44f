package account.billing;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

/**
 * Provides access to the Adobe image billing service
 */
public interface EditorHost {

    /**
     * Returns true if the Adobe billing service is ready.
     */
    boolean isReady();

    /**
     * Returns the billing service.
     */
    AdobeImageBillingService getService();

    /**
     * Observes the Adobe billing service.
     */
    rx.Observable<AdobeImageBillingService> observeService();
}
