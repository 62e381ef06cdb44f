// Stand-in for the Adobe foundation's HTTP methods (not served).
package com.adobe.creativesdk.foundation.internal.net;

public enum AdobeNetworkHttpRequestMethod { AdobeNetworkHttpRequestMethodGET, AdobeNetworkHttpRequestMethodPOST, AdobeNetworkHttpRequestMethodPUT, AdobeNetworkHttpRequestMethodDELETE, AdobeNetworkHttpRequestMethodHEAD;

    /** The method's name on the wire. */
    public String verb() {
        return name().substring("AdobeNetworkHttpRequestMethod".length());
    }
}
