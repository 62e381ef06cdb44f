// Stand-in for the image-editor SDK's orientation image view (a widget of a host program, not
// served): an ImageView that shows the image turned in quarter turns and flipped, keeping that
// state for the panel; it tells its reset listener when it is back to the image as it was.
package com.adobe.creativesdk.aviary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Camera;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class AdobeImageAdjustImageView extends AppCompatImageView {
    /** Told when the view is back to no rotation and no flip. */
    public interface c_2 {
        void k();
    }

    public enum FlipType {
        FLIP_NONE(0), FLIP_HORIZONTAL(1), FLIP_VERTICAL(2), FLIP_BOTH(3);

        public final int nativeInt;

        FlipType(int nativeInt) {
            this.nativeInt = nativeInt;
        }
    }

    private int rotation;
    private boolean flipH, flipV;
    private c_2 resetListener;

    public AdobeImageAdjustImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResetListener(c_2 l) {
        resetListener = l;
    }

    /** Degrees, clockwise. */
    public double getCurrentRotation() {
        return rotation;
    }

    public boolean getHorizontalFlip() {
        return flipH;
    }

    public boolean getVerticalFlip() {
        return flipV;
    }

    public int getFlipType() {
        return (flipH ? FlipType.FLIP_HORIZONTAL.nativeInt : 0) | (flipV ? FlipType.FLIP_VERTICAL.nativeInt : 0);
    }

    /** A quarter turn, clockwise when true. */
    public void y(boolean clockwise) {
        rotation = (rotation + (clockwise ? 90 : -90)) % 360;
        show();
    }

    /** Flips horizontally when true, else vertically. */
    public void j(boolean horizontal) {
        if (horizontal) flipH = !flipH;
        else flipV = !flipV;
        show();
    }

    /** An animation of the rotation. */
    public void s(ValueAnimator animator) {
        setRotation(((Number) animator.getAnimatedValue()).floatValue());
    }

    /** An animation of a flip seen through the camera, from start to end degrees. */
    public void r(Camera camera, boolean horizontal, float start, float end, ValueAnimator animator) {
        float f = animator.getAnimatedFraction();
        float angle = start + (end - start) * f;
        if (horizontal) setRotationY(angle);
        else setRotationX(angle);
    }

    /** On screen the turns come first, then the flips: a single flip turns the other way. */
    private void show() {
        setRotation(flipH ^ flipV ? -rotation : rotation);
        setScaleX(flipH ? -1 : 1);
        setScaleY(flipV ? -1 : 1);
        if (rotation == 0 && !flipH && !flipV && resetListener != null) resetListener.k();
    }
}
