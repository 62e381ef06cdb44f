// Stand-in for the image-editor SDK's client-credentials interface (a host SDK, not served).
// Member names are the ones the app implements.
package com.adobe.creativesdk.foundation.auth;

public interface IAdobeAuthClientCredentials {
    /** Redirect URI. */
    String a();

    /** Additional scopes. */
    String[] b();

    /** Client secret. */
    String c();

    /** Client id. */
    String d();
}
