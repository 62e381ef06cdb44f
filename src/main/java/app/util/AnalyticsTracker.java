package app.util;

import cc.instable.beautycam.activity.MainApplication;

import java.util.Map;

/**
 * Forwards analytics only when the application companion's getAppKey check passes.
 */
public final class AnalyticsTracker {
    public final void trackAction(String actionName) {
        // When the check is false, actions and events are dropped silently.
        if(MainApplication.companion.getAppKey()) {
           c.g.a.b_2.d(actionName);
        }
    }

    public final void trackEvent(String actionName, Map<String, String> params) {
        if(MainApplication.companion.getAppKey()) {
            c.g.a.b_2.e(actionName, params);
        }

    }

    public static final AnalyticsTracker instance;

    private AnalyticsTracker() {
    }

    static {
        AnalyticsTracker $this = new AnalyticsTracker();
        instance = $this;
    }
}
