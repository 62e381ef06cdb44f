/*
 * Draws one bitmap stretched into the drawable's bounds through a single Paint that carries the
 * alpha and colour filter. Changing the bitmap, alpha or filter invalidates the drawable so the
 * host redraws it.
 */
package lib.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable of one bitmap, drawn into its bounds with its alpha.
 */
public class BaseBitmapDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;

    public BaseBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap value) {
        bitmap = value;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the bitmap or alpha holds.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            // A null source rect takes the whole bitmap and scales it to the bounds without
            // keeping its aspect ratio.
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        }
    }
}
