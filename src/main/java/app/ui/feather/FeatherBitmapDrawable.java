/*
 * Adapts a bitmap drawable to the FeatherDrawable contract: intrinsic and current sizes come from
 * the wrapped bitmap's pixel size, flipping is reported as off and requests to flip are ignored,
 * and a minimum width and height, zero until setMinSize, decide validateSize. Alpha, bitmap
 * changes and drawing pass straight through to the base class.
 */
package app.ui.feather;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.adobe.creativesdk.aviary.internal.graphics.drawable.FeatherDrawable;

import lib.graphics.BaseBitmapDrawable;

public class FeatherBitmapDrawable extends BaseBitmapDrawable implements FeatherDrawable {

    public float scaleX;
    public float minWidth;
    public float minHeight;

    public FeatherBitmapDrawable( Bitmap bitmap) {
        super( bitmap );
        minWidth = 0;
        minHeight = 0;
        scaleX = 1.0f;
    }

    /**
     * Reads the bitmap on each call, so sizes follow any later setBitmap.
     */
    public int getBitmapHeight() {
        return getBitmap().getHeight();
    }

    public int getBitmapWidth() {
        return getBitmap().getWidth();
    }

    @Override
    public int getAlpha() {
        return super.getAlpha();
    }

    @Override
    public void setBitmap( Bitmap value ) {
        super.setBitmap( value );
    }



    @Override
    public boolean getHorizontalFlip() {
        return false;
    }

    @Override
    public boolean getHorizontalFlipEnabled() {
        return false;
    }

    @Override
    public void setHorizontalFlip( boolean flip ) {

    }

    @Override
    public void setMinSize( float minWidth, float minHeight ) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    /**
     * Both limits are inclusive: with a 50 by 50 minimum, a 50 by 40 rect fails on height alone.
     */
    @Override
    public boolean validateSize(RectF size) {
        return ((size.width() >= this.minWidth)) && ((size.height() >= this.minHeight));
    }

    @Override
    public float getMinWidth() {
        return minWidth;
    }

    @Override
    public float getMinHeight() {
        return minHeight;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX( float scaleX ) {
        this.scaleX = scaleX;
        // Requests a redraw after the scale changes.
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return getBitmapWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBitmapHeight();
    }

    @Override
    public float getCurrentWidth() {
        // Current size stays the bitmap size; scaleX is not factored in.
        return (float)getIntrinsicWidth();
    }

    @Override
    public float getCurrentHeight() {
        return (float)getIntrinsicHeight();
    }

    @Override
    public void setAlpha( int alpha ) {
        super.setAlpha( alpha );
    }

    @Override
    public void draw( Canvas canvas ) {
        super.draw( canvas );
    }

}
