// Stand-in for the image-editor SDK's analytics tracker (not served): records the sessions and
// events it is given, sends nothing.
package com.adobe.creativesdk.aviary.internal.tracking;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AdobeImageAnalyticsTracker {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static AdobeImageAnalyticsTracker instance;

    public static synchronized AdobeImageAnalyticsTracker b(Context context) {
        if (instance == null) instance = new AdobeImageAnalyticsTracker();
        return instance;
    }

    /** Opens a session. */
    public void c() {
        events.add("open");
    }

    /** Closes the session. */
    public void a() {
        events.add("close");
    }

    /** Sends what was recorded: the stand-in sends nothing. */
    public void m() {
        events.add("upload");
    }

    public void e(String event) {
        events.add(event);
    }

    /** An event with its attributes as name, value pairs. */
    public void f(String event, String... attributes) {
        events.add(event + " " + Arrays.toString(attributes));
    }
}
