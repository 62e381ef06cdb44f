// Stand-in for the image-editor SDK's grid-lines overlay (a widget of a host program, not
// served): draws a three by three grid over the image rectangle while shown.
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AdobeGridLinesView extends View {
    private final Paint paint = new Paint();
    private final RectF grid = new RectF();
    private final Runnable hide = this::c;

    public AdobeGridLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setVisibility(INVISIBLE);
    }

    public void setGridSize(RectF rect) {
        grid.set(rect);
        invalidate();
    }

    /** Shows the grid; a positive time hides it again after that many milliseconds. */
    public void d(long hideAfter) {
        removeCallbacks(hide);
        setVisibility(VISIBLE);
        if (hideAfter > 0) postDelayed(hide, hideAfter);
    }

    /** Hides the grid after the given milliseconds. */
    public void a(long delay) {
        removeCallbacks(hide);
        postDelayed(hide, delay);
    }

    public void c() {
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 1; i < 3; i++) {
            float x = grid.left + grid.width() * i / 3, y = grid.top + grid.height() * i / 3;
            canvas.drawLine(x, grid.top, x, grid.bottom, paint);
            canvas.drawLine(grid.left, y, grid.right, y, paint);
        }
    }
}
