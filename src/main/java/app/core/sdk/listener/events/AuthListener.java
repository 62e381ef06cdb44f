package app.core.sdk.listener.events;

/**
 * Told when the user signs in or out.
 */
public interface AuthListener {
    /**
     * AuthProvider calls this only when the state differs from the last one it recorded.
     */
    void onAuthChanged(boolean loggedIn);
}
