package app.util;

import cc.instable.beautycam.activity.MainApplication;

import com.flurry.android.FlurryAgent;

import java.util.Map;

/**
 * Forwards analytics only when the application companion's debug-mode check passes, the same
 * check under which MainApplication starts the analytics agent.
 */
public final class AnalyticsTracker {
    public final void trackAction(String actionName) {
        // When the check is false, actions and events are dropped silently.
        if(MainApplication.companion.isDebugMode()) {
           FlurryAgent.logEvent(actionName);
        }
    }

    public final void trackEvent(String actionName, Map<String, String> params) {
        if(MainApplication.companion.isDebugMode()) {
            FlurryAgent.logEvent(actionName, params);
        }

    }

    public static final AnalyticsTracker instance;

    private AnalyticsTracker() {
    }

    static {
        instance = new AnalyticsTracker();
    }
}
