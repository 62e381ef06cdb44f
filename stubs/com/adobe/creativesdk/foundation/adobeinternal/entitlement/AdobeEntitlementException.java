// Stand-in for the Adobe foundation's entitlement exception (not served): a code, a message, the
// details and the cause.
package com.adobe.creativesdk.foundation.adobeinternal.entitlement;

import java.util.HashMap;

public class AdobeEntitlementException extends Exception {
    public final AdobeEntitlementErrorCode errorCode;
    public final HashMap<String, Object> userInfo;

    public AdobeEntitlementException(AdobeEntitlementErrorCode errorCode, String message, HashMap<String, Object> userInfo, Exception cause) {
        super(message, cause);
        this.errorCode = errorCode;
        this.userInfo = userInfo;
    }
}
