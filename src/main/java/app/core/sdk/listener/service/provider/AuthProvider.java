package app.core.sdk.listener.service.provider;

import android.os.RemoteException;

import app.auth.ipc.AuthService;
import app.core.sdk.listener.events.AuthListener;

import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;

/**
 * The app's side of the sign-in service: it asks the auth service it is given.
 */
public final class AuthProvider {
    private static AuthProvider instance;

    private AuthService service;
    private AuthListener listener;
    private boolean loggedIn;

    /**
     * Created on the first call; synchronized so concurrent first calls share one instance.
     */
    public static synchronized AuthProvider getInstance() {
        if (instance == null) {
            instance = new AuthProvider();
        }
        return instance;
    }

    /** The auth service to ask, once bound; null when there is none. */
    public void setService(AuthService authService) {
        service = authService;
        boolean now = isLoggedIn();
        // Only a change is reported, so a listener set later is not told the current state.
        if (now != loggedIn && listener != null) {
            listener.onAuthChanged(now);
        }
        // Recorded after the listener is told, so the next setService compares against this state.
        loggedIn = now;
    }

    public void setListener(AuthListener authListener) {
        listener = authListener;
    }

    public boolean isLoggedIn() {
        try {
            return service != null && service.isLoggedIn();
        } catch (RemoteException e) {
            // A failed remote call counts as signed out.
            return false;
        }
    }

    public AdobeAuthUserProfile getUserProfile() {
        try {
            return service == null ? null : service.getUserProfile();
        } catch (RemoteException e) {
            // A failed remote call gives no profile.
            return null;
        }
    }

    /** Whether a signed-in user has a session: the auth service keeps its token fresh. */
    public boolean isTokenValid(long margin) {
        return isLoggedIn() && getUserProfile() != null;
    }

    public boolean isAuthenticated() {
        return isTokenValid(0L);
    }
}
