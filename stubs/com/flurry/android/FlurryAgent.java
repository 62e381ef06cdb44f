// Stand-in for the Flurry analytics agent (not served): records the session key and the events
// it is given, sends nothing.
package com.flurry.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {
    public static String apiKey;
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static void logEvent(String eventId) {
        events.add(eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        events.add(eventId + " " + parameters);
    }

    public static final class Builder {
        public Builder withLogEnabled(boolean enabled) {
            return this;
        }

        public void build(Context context, String key) {
            apiKey = key;
        }
    }
}
