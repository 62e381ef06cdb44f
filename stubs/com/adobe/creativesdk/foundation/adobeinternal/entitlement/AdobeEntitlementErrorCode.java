// Stand-in for the Adobe foundation's entitlement error codes (not served).
package com.adobe.creativesdk.foundation.adobeinternal.entitlement;

public enum AdobeEntitlementErrorCode {
    AdobeEntitlementErrorCodeUnknown,
    AdobeEntitlementErrorCodeOffline,
    AdobeEntitlementErrorCodeUnauthorized
}
