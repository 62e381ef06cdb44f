// Stand-in for the image-editor SDK's output sizes (a host SDK, not served).
package com.adobe.creativesdk.aviary.internal.headless.utils;

public enum MegaPixels {
    Mp1, Mp3, Mp5, Mp8, Mp13;

    /** The number of pixels this size allows. */
    public long pixels() {
        return Long.parseLong(name().substring(2)) * 1_000_000L;
    }
}
