package app.entitlement;

import com.adobe.creativesdk.foundation.adobeinternal.entitlement.AdobeEntitlementErrorCode;
import com.adobe.creativesdk.foundation.adobeinternal.entitlement.AdobeEntitlementException;

import java.util.HashMap;

public class EntitlementExceptions {
    /**
     * Convenience method to create an exception with an error path for further details on the given error.
     *
     * @param errorCode exception error code
     * @param cause     underlying exception
     * @param errorPath error path details
     * @param message   exception message
     * @return new instance of AdobeEntitlementException
     */
    public static AdobeEntitlementException createException(AdobeEntitlementErrorCode errorCode,
                                                            Exception cause, String errorPath, String message) {
        // userInfo is always non-null, possibly empty, so callers can read it without a null
        // check.
        HashMap<String, Object> userInfo = new HashMap<>();
        // The path key is added only when a path is given; otherwise the map stays empty.
        if (errorPath != null) {
            userInfo.put("AdobeErrorPathKey", errorPath);
        }
        return new AdobeEntitlementException(errorCode, message, userInfo, cause);
    }

}
