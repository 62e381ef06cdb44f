// Stand-in for the image-editor SDK's focus tool panel (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.panels;

import android.graphics.drawable.Drawable;

public class FocusPanel {
    public Drawable drawable;
    public boolean enabled;

    public void g1(boolean value) {
        enabled = value;
    }

    /** The image view's drawable changed, with the state to restore. */
    public void h1(AbstractPanel.PanelSaveState state, Drawable newDrawable) {
        drawable = newDrawable;
    }
}
