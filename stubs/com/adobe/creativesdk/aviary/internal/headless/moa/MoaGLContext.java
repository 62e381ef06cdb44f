// Stand-in for the image-editor SDK's native EGL context (a renderer, not served): contexts and
// their GL data are plain handles counted here.
package com.adobe.creativesdk.aviary.internal.headless.moa;

import java.util.HashSet;
import java.util.Set;

public final class MoaGLContext {
    private static final Set<Long> live = new HashSet<>();
    private static long next = 1;

    private MoaGLContext() {
    }

    public static synchronized long createEGLContext() {
        live.add(next);
        return next++;
    }

    public static synchronized long allocGLData(long eglContext) {
        if (!live.contains(eglContext)) throw new IllegalStateException("no EGL context " + eglContext);
        live.add(next);
        return next++;
    }

    public static synchronized void freeGLData(long glData, long eglContext) {
        live.remove(glData);
    }

    public static synchronized void destroyEGLContext(long eglContext) {
        live.remove(eglContext);
    }

    /** Handles not yet freed or destroyed. */
    public static synchronized int liveCount() {
        return live.size();
    }
}
