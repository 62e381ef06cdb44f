// Stand-in for the image-editor SDK's ranged effect panel base (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.panels;

import android.graphics.Bitmap;
import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;

public class NativeEffectRangePanel {
    public float scale;
    public Boolean rendered;
    public Bitmap result;

    /** Renders the effect at a scale: the stand-in keeps the input. */
    public Object v1(Moa.MoaJniIO io, float value) {
        scale = value;
        return io.getActionList() != null;
    }

    /** A render finished. */
    public void w1(Moa.MoaJniIO io, boolean preview, Boolean success) {
        rendered = success;
    }

    /** The result bitmap is filled. */
    public void x1(Bitmap bitmap, Boolean success) {
        if (Boolean.TRUE.equals(success)) result = bitmap;
    }
}
