// Stand-in for the image-editor SDK's analytics tracker (not served): records the events it is
// given, sends nothing.
package com.adobe.creativesdk.aviary.internal.tracking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AdobeImageAnalyticsTracker {
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /** An event with its attributes as name, value pairs. */
    public void f(String event, String... attributes) {
        events.add(event + " " + Arrays.toString(attributes));
    }
}
