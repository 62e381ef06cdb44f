// Stand-in for the image-editor SDK's sticker highlight view (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.widget;

public class DrawableHighlightView {
    /** Told when the highlight changes. */
    public interface c_2 {
        void r();
    }
}
