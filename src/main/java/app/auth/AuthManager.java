/*
 * Lazily created singleton facade that forwards login-state, token-validity and profile queries,
 * plus listener registration, to the provider it obtains once in its constructor. It keeps no auth
 * state of its own beyond that reference and a static token field that this class only reads.
 */
package app.auth;

import app.core.sdk.listener.events.AuthListener;
import app.core.sdk.listener.service.provider.AuthProvider;

import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;

public class AuthManager {

    public static AuthManager instance = null;

    public AuthProvider authService = null;

    public static String accessToken = null;

    public AuthManager() {

        authService = AuthProvider.getInstance();
    }

    public static String getAccessToken() {

        return accessToken;
    }

    /**
     * Synchronized so that two threads racing on the first call cannot each build an instance and
     * obtain separate providers.
     */
    public static synchronized AuthManager getInstance() {

        if(instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public AdobeAuthUserProfile getUserProfile() {

        return authService.getUserProfile();
    }


    public boolean isTokenValid() {

        return authService.isTokenValid(0L);
    }

    public boolean isLoggedIn() {
        return authService.isLoggedIn();
    }

    public void setListener(AuthListener listener) {

        authService.setListener(listener);
    }


    public boolean isAuthenticated() {

        return authService.isAuthenticated();
    }
}
