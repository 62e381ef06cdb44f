// Stand-in for the image-editor SDK's crop image view (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public int layouts;
    public int invalidations;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the crop rectangle out again. */
    public void i0() {
        layouts++;
        requestLayout();
    }

    /** Redraws the crop rectangle. */
    public void j0() {
        invalidations++;
        invalidate();
    }
}
