// Stand-in for the image-editor SDK's interactive vignette renderer (not served): it paints a
// vignette layer into a buffer of the image's size, dark or light outside the ellipse of a
// rectangle, as strong as the intensity asks.
package com.adobe.creativesdk.aviary.internal.headless.moa.interactive;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;
import java.util.ArrayList;
import java.util.List;

public final class VignetteInteractive {
    private Bitmap buffer;
    private final List<String> actions = new ArrayList<>();

    public VignetteInteractive(int width, int height, int bytesPerPixel) {
        buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** The layer buffer. */
    public Bitmap d() {
        return buffer;
    }

    /** Paints the layer for the rectangle; intensity 0..1, feather widens the soft edge. */
    public boolean f(RectF rect, double intensity, float feather, Moa.MoaActionlistVignetteMode mode) {
        if (buffer == null || rect.isEmpty()) return false;
        int w = buffer.getWidth(), h = buffer.getHeight();
        int[] px = new int[w * h];
        int rgb = mode == Moa.MoaActionlistVignetteMode.MoaActionlistVignetteModeBlackLaplacian ? 0 : 255;
        float soft = 0.4f + feather / 20f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float nx = (x - rect.centerX()) / (rect.width() / 2), ny = (y - rect.centerY()) / (rect.height() / 2);
                float t = Math.max(0, Math.min(1, ((float) Math.sqrt(nx * nx + ny * ny) - 0.6f) / soft));
                px[y * w + x] = Color.argb((int) Math.round(255 * intensity * t), rgb, rgb, rgb);
            }
        }
        buffer.setPixels(px, 0, w, 0, 0, w, h);
        actions.clear();
        actions.add("vignette " + mode + " " + intensity + " " + rect.toShortString());
        return true;
    }

    /** Frees the buffer. */
    public void b() {
        buffer = null;
    }

    /** The actions of the last paint. */
    public List<String> c() {
        return actions;
    }
}
