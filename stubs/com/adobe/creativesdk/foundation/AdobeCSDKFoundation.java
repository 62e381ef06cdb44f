// Stand-in for the image-editor SDK's foundation entry point (a host SDK, not served): the app's
// start call only records the application context. Member names are the ones the app calls.
package com.adobe.creativesdk.foundation;

import android.content.Context;

public final class AdobeCSDKFoundation {
    public static Context applicationContext;

    /** Initialises the foundation with the application context. */
    public static void e(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
