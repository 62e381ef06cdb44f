// Stand-in for the image-editor SDK's easing names (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.internal.graphics.animation;

public final class EasingType {
    private EasingType() {
    }

    public enum Type { IN, OUT, INOUT }
}
