// Stand-in for the native image-filter library (not served): keeps the app's image loader, which
// the filter stand-in calls to open the images that a config names (Res_*.jpg).
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public final class CGENativeLibrary {
    private static LoadImageCallback loadImageCallback;
    private static Object callbackArg;

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        callbackArg = arg;
    }

    /** Opens a named image through the app's loader: null when there is none or it fails. */
    static Bitmap loadImage(String name) {
        return loadImageCallback == null ? null : loadImageCallback.loadImage(name, callbackArg);
    }

    /** Hands a loaded image back to the app's loader once it has been used. */
    static void loadImageOK(Bitmap bmp) {
        if (loadImageCallback != null) loadImageCallback.loadImageOK(bmp, callbackArg);
    }
}
