// Stand-in for the image-editor SDK's tilt-shift image view (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTiltiShiftTouch extends ImageView {
    public ImageViewTiltiShiftTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A fade of the tilt-shift overlay. */
    public void b0(ValueAnimator animator) {
        setImageAlpha(Math.round(255 * animator.getAnimatedFraction()));
    }
}
