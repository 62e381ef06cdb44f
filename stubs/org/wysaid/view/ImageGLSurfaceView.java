// Stand-in for the native image-filter library's GL image view (not served): a plain View that
// draws the image handler's result fitted into itself. Its "GL thread" is the view's own looper,
// and the surface counts as created once the view is attached.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.texUtils.TextureRenderer;

/**
 * Because this extends View rather than GLSurfaceView, GLSurfaceView members such as
 * requestRender, onPause and onResume are absent here.
 */
public class ImageGLSurfaceView extends View {
    public enum DisplayMode { DISPLAY_SCALE_TO_FILL, DISPLAY_ASPECT_FILL, DISPLAY_ASPECT_FIT }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private final CGEImageHandler imageHandler = new CGEImageHandler();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private DisplayMode displayMode = DisplayMode.DISPLAY_SCALE_TO_FILL;
    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private Bitmap display;
    private int imageWidth;
    private int imageHeight;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            if (surfaceCreatedCallback != null) surfaceCreatedCallback.surfaceCreated();
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        imageHandler.initWithBitmap(bitmap);
        refresh();
    }

    public CGEImageHandler getImageHandler() {
        return imageHandler;
    }

    /**
     * GLSurfaceView.queueEvent only runs r on the GL thread. Here r is posted to the view's
     * looper, and the display is then refreshed from the handler's result after every event.
     */
    public void queueEvent(Runnable r) {
        post(() -> {
            r.run();
            refresh();
        });
    }

    /** Runs r on the render thread, then redraws. */
    public void flush(boolean applyFilter, Runnable r) {
        queueEvent(() -> {
            r.run();
            if (applyFilter) imageHandler.processFilters();
        });
    }

    /** As flush; the library may skip frames, the stand-in does not. */
    public void lazyFlush(boolean applyFilter, Runnable r) {
        flush(applyFilter, r);
    }

    public void setFilterWithConfig(String config) {
        queueEvent(() -> imageHandler.setFilterWithConfig(config));
    }

    public void setFilterIntensity(float intensity) {
        queueEvent(() -> imageHandler.setFilterIntensity(intensity));
    }

    public void getResultBitmap(QueryResultBitmapCallback callback) {
        queueEvent(() -> callback.get(imageHandler.getResultBitmap()));
    }

    /** Where the image is drawn inside the view. */
    public TextureRenderer.Viewport getRenderViewport() {
        int w = getWidth(), h = getHeight();
        if (imageWidth == 0 || imageHeight == 0 || displayMode == DisplayMode.DISPLAY_SCALE_TO_FILL) {
            return new TextureRenderer.Viewport(0, 0, w, h);
        }
        float fit = Math.min((float) w / imageWidth, (float) h / imageHeight);
        float fill = Math.max((float) w / imageWidth, (float) h / imageHeight);
        float s = displayMode == DisplayMode.DISPLAY_ASPECT_FIT ? fit : fill;
        int vw = Math.round(imageWidth * s), vh = Math.round(imageHeight * s);
        return new TextureRenderer.Viewport((w - vw) / 2, (h - vh) / 2, vw, vh);
    }

    private void refresh() {
        display = imageHandler.getResultBitmap();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (display == null) return;
        TextureRenderer.Viewport v = getRenderViewport();
        canvas.drawBitmap(display, null, new Rect(v.x, v.y, v.x + v.width, v.y + v.height), paint);
    }
}
