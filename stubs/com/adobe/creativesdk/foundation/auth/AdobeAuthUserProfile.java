// Stand-in for the Adobe foundation's user profile (a sign-in service's part, not served).
package com.adobe.creativesdk.foundation.auth;

public class AdobeAuthUserProfile {
    public String adobeId;
    public String displayName;
    public String email;

    public AdobeAuthUserProfile() {
    }

    public AdobeAuthUserProfile(String adobeId, String displayName, String email) {
        this.adobeId = adobeId;
        this.displayName = displayName;
        this.email = email;
    }
}
