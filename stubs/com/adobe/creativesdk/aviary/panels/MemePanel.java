// Stand-in for the image-editor SDK's meme tool panel (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.panels;

import android.graphics.drawable.Drawable;

public class MemePanel {
    public Drawable drawable;
    public boolean editing;

    /** Starts editing the text. */
    public void q1() {
        editing = true;
    }

    /** The image view's drawable changed, with the state to restore. */
    public void r1(AbstractPanel.PanelSaveState state, Drawable newDrawable) {
        drawable = newDrawable;
    }
}
