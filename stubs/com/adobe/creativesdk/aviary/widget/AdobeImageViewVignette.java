// Stand-in for the image-editor SDK's vignette image view (a widget of a host program, not
// served): an ImageViewTouch that shows the image with the vignette layer over it; a drag moves
// the vignette's rectangle, and each change asks the listener to paint the layer again.
package com.adobe.creativesdk.aviary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class AdobeImageViewVignette extends ImageViewTouch {
    /** Asked to paint the layer for the image, rectangle (image pixels), intensity and feather. */
    public interface e_2 {
        void v(AdobeImageViewVignette view, Bitmap bitmap, RectF rect, int intensity, float feather);
    }

    /** The saved rectangle and intensity. */
    public static class f_2 extends View.BaseSavedState {
        final RectF rect = new RectF();
        int intensity;

        f_2(Parcelable superState) {
            super(superState);
        }

        f_2(Parcel in) {
            super(in);
            rect.set(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
            intensity = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(rect.left);
            out.writeFloat(rect.top);
            out.writeFloat(rect.right);
            out.writeFloat(rect.bottom);
            out.writeInt(intensity);
        }

        public static final Creator<f_2> CREATOR = new Creator<f_2>() {
            @Override
            public f_2 createFromParcel(Parcel in) {
                return new f_2(in);
            }

            @Override
            public f_2[] newArray(int size) {
                return new f_2[size];
            }
        };
    }

    private static final float FEATHER = 8f;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final RectF vignetteRect = new RectF();
    private Bitmap source;
    private Bitmap layer;
    private int intensity;
    private e_2 listener;
    private float lastX, lastY;

    public AdobeImageViewVignette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getVignetteIntensity() {
        return intensity;
    }

    public void setVignetteIntensity(int value) {
        intensity = value;
        paintLayer();
    }

    public void setOnVignetteChangeListener(e_2 l) {
        listener = l;
    }

    /** Shows the image with the layer buffer over it; the rectangle starts centred. */
    public void d0(Bitmap bitmap, Bitmap layer, Matrix matrix, float minZoom, float maxZoom) {
        setImageBitmap(bitmap, matrix, minZoom, maxZoom);
        source = bitmap;
        this.layer = layer;
        if (bitmap != null && vignetteRect.isEmpty()) {
            vignetteRect.set(bitmap.getWidth() * 0.15f, bitmap.getHeight() * 0.15f, bitmap.getWidth() * 0.85f, bitmap.getHeight() * 0.85f);
        }
        paintLayer();
    }

    /** Blends the layer into the bitmap. */
    public void a0(Bitmap bitmap) {
        if (layer == null || bitmap.getWidth() != layer.getWidth() || bitmap.getHeight() != layer.getHeight()) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h], over = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        layer.getPixels(over, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            float a = Color.alpha(over[i]) / 255f;
            px[i] = Color.argb(Color.alpha(px[i]),
                    Math.round(Color.red(px[i]) * (1 - a) + Color.red(over[i]) * a),
                    Math.round(Color.green(px[i]) * (1 - a) + Color.green(over[i]) * a),
                    Math.round(Color.blue(px[i]) * (1 - a) + Color.blue(over[i]) * a));
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** An animation of the intensity. */
    public void c0(ValueAnimator animator) {
        setVignetteIntensity(((Number) animator.getAnimatedValue()).intValue());
    }

    private void paintLayer() {
        if (listener != null && source != null && layer != null) {
            listener.v(this, source, new RectF(vignetteRect), intensity, FEATHER);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && source != null) {
            RectF shown = getBitmapRect();
            float scale = shown == null || shown.width() <= 0 ? 1 : shown.width() / source.getWidth();
            vignetteRect.offset((event.getX() - lastX) / scale, (event.getY() - lastY) / scale);
            paintLayer();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF shown = getBitmapRect();
        if (layer != null && shown != null) canvas.drawBitmap(layer, null, shown, paint);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        f_2 state = new f_2(super.onSaveInstanceState());
        state.rect.set(vignetteRect);
        state.intensity = intensity;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof f_2)) {
            super.onRestoreInstanceState(state);
            return;
        }
        f_2 saved = (f_2) state;
        super.onRestoreInstanceState(saved.getSuperState());
        vignetteRect.set(saved.rect);
        intensity = saved.intensity;
    }
}
