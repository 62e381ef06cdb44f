// Stand-in for the native image-filter library's off-screen GL context (not served): the Java
// filter stand-in needs no GL, so the context only tracks whether it is current.
package org.wysaid.common;

public class SharedContext {
    public static SharedContext create() {
        return new SharedContext();
    }

    public boolean makeCurrent() {
        // Always true, unlike the library's EGL call, which can fail.
        return true;
    }

    public void release() {
    }
}
