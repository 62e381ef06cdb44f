// Stand-in for the image-editor SDK's GL texture view (a renderer's view, not served): a plain
// View that draws the current bitmap fitted into itself. A long press followed by the release
// reaches the cancel-long-click listener.
package com.adobe.creativesdk.aviary.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class AviaryGLTextureView extends View {
    /** Told when the image moves inside the view. */
    public interface b_2 {
        void onImagePositionChange();
    }

    /** Told when the finger lifts after a long click. */
    public interface d_2 {
        boolean a(View view);
    }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final List<b_2> positionListeners = new ArrayList<>();
    private Bitmap bitmap;
    private boolean scaleEnabled = true;
    private boolean longClicked;
    private d_2 cancelLongClickListener;

    public AviaryGLTextureView(Context context) {
        super(context);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        for (b_2 l : new ArrayList<>(positionListeners)) l.onImagePositionChange();
        invalidate();
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setOnCancelLongClickListener(d_2 listener) {
        cancelLongClickListener = listener;
    }

    /** Where the bitmap is drawn, fitted and centred. */
    public RectF getBitmapRect() {
        if (bitmap == null) return new RectF();
        float s = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * s, h = bitmap.getHeight() * s;
        return new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
    }

    @Override
    public boolean performLongClick() {
        longClicked = super.performLongClick();
        return longClicked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (longClicked && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            longClicked = false;
            if (cancelLongClickListener != null) cancelLongClickListener.a(this);
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) canvas.drawBitmap(bitmap, null, getBitmapRect(), paint);
    }
}
