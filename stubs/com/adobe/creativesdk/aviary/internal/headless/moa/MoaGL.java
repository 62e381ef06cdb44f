// Stand-in for the image-editor SDK's native GL renderer (not served). It does simple real pixel
// work in Java on the image held at a render pointer and keeps the result as that image's last
// render: the ten adjust values (brightness, exposure, contrast, shadows, highlights, saturation,
// vibrance, temperature, tint, fade; -100..100 each) and the perspective tools (a keystone for the
// horizontal and vertical angles, a rotation that fills the frame for straighten).
package com.adobe.creativesdk.aviary.internal.headless.moa;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;

public final class MoaGL {
    private MoaGL() {
    }

    public static boolean executeAdjust(Moa.MoaJniIO io, long ptr, int brightness, int exposure, int contrast,
                                        int shadows, int highlights, int saturation, int vibrance,
                                        int temperature, int tint, int fade) {
        AviaryGLRenderInstance target = AviaryGLRenderInstance.forPtr(ptr);
        if (target == null || target.source == null) return false;
        Bitmap src = target.source;
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        float gain = (float) Math.pow(2, exposure / 100f), con = 1 + contrast / 100f;
        for (int i = 0; i < px.length; i++) {
            float[] c = {Color.red(px[i]), Color.green(px[i]), Color.blue(px[i])};
            float luma = (0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2]) / 255f;
            float max = Math.max(c[0], Math.max(c[1], c[2])), min = Math.min(c[0], Math.min(c[1], c[2]));
            float sat = 1 + saturation / 100f + vibrance / 100f * (1 - (max - min) / 255f);
            float tone = shadows / 100f * 64 * (1 - luma) * (1 - luma) + highlights / 100f * 64 * luma * luma;
            for (int k = 0; k < 3; k++) {
                float v = c[k] * gain + brightness * 1.28f + tone;
                v = (v - 128) * con + 128;
                c[k] = v;
            }
            float grey = 0.299f * c[0] + 0.587f * c[1] + 0.114f * c[2];
            c[0] += temperature * 0.5f;
            c[2] -= temperature * 0.5f;
            c[1] -= tint * 0.5f;
            for (int k = 0; k < 3; k++) {
                float v = grey + (c[k] - grey) * sat;
                if (fade > 0) v = v + (128 - v) * fade / 200f;
                c[k] = Math.max(0, Math.min(255, v));
            }
            px[i] = Color.argb(Color.alpha(px[i]), Math.round(c[0]), Math.round(c[1]), Math.round(c[2]));
        }
        target.lastRender = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        io.output = target.lastRender;
        io.actions.add("adjust " + brightness + " " + exposure + " " + contrast + " " + shadows + " " + highlights
                + " " + saturation + " " + vibrance + " " + temperature + " " + tint + " " + fade);
        return true;
    }

    /** Angles in radians; outSize, when given, receives the rendered width and height. */
    public static boolean executePerspective(Moa.MoaJniIO io, long ptr, double horizontal, double vertical,
                                             double straighten, boolean preview, int[] outSize) {
        AviaryGLRenderInstance target = AviaryGLRenderInstance.forPtr(ptr);
        if (target == null || target.source == null) return false;
        Bitmap src = target.source;
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        double cos = Math.cos(straighten), sin = Math.sin(straighten);
        double zoom = 1 / (Math.abs(cos) + Math.abs(sin) * Math.max((double) w / h, (double) h / w));
        double th = Math.tan(horizontal) / 2, tv = Math.tan(vertical) / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double u = (x - w / 2.0) * zoom, v = (y - h / 2.0) * zoom;
                double ru = u * cos + v * sin, rv = -u * sin + v * cos;
                double d = 1 + th * ru / (w / 2.0) + tv * rv / (h / 2.0);
                int sx = (int) Math.round(ru / d + w / 2.0), sy = (int) Math.round(rv / d + h / 2.0);
                out[y * w + x] = sx < 0 || sy < 0 || sx >= w || sy >= h || d <= 0 ? Color.BLACK : in[sy * w + sx];
            }
        }
        target.lastRender = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
        io.output = target.lastRender;
        io.actions.add("perspective " + horizontal + " " + vertical + " " + straighten);
        if (outSize != null) {
            outSize[0] = w;
            outSize[1] = h;
        }
        return true;
    }
}
