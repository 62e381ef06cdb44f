// Stand-in for the image-editor SDK's highlight overlay (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.widget;

import android.animation.ValueAnimator;
import android.view.View;

public class HighlightView {
    /** Four animations moving the highlight over a view: the view follows the last. */
    public void B(ValueAnimator a, ValueAnimator b, ValueAnimator c, ValueAnimator d, View view, ValueAnimator current) {
        view.invalidate();
    }

    /** A colour animation from one colour to another over the view. */
    public void C(int from, int to, int duration, View view, ValueAnimator animator) {
        view.setAlpha(animator.getAnimatedFraction());
    }
}
