// Stand-in for the native image-filter library's image handler (not served). It does simple real
// pixel work in Java: of a filter config, the steps "@adjust brightness|contrast|saturation|
// exposure|monochrome" and the screen blends "@blend|@krblend screen <image> <opacity>" change the
// pixels; every other step passes the image through. The intensity mixes the source with the
// filtered image. A deform filter set by its address warps the image instead.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * All filter work runs at once on the calling thread from a private ARGB_8888 copy of the source
 * and needs no current GL context, unlike the library's handler, which renders with OpenGL ES.
 */
public class CGEImageHandler {
    private Bitmap source;
    private String config = "";
    private float intensity = 1f;
    private CGEDeformFilterWrapper deformFilter;
    private Bitmap result;

    public boolean initWithBitmap(Bitmap bitmap) {
        source = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        processFilters();
        return true;
    }

    public void setFilterWithConfig(String filterConfig) {
        config = filterConfig == null ? "" : filterConfig;
        deformFilter = null;
        processFilters();
    }

    public void setFilterIntensity(float value) {
        intensity = value;
        processFilters();
    }

    /** The library's own spelling: sets the filter found at a native address (a deform filter). */
    public void setFilterWithAddres(long address) {
        deformFilter = CGEDeformFilterWrapper.fromAddress(address);
        processFilters();
    }

    public void processFilters() {
        if (source == null) return;
        int w = source.getWidth(), h = source.getHeight();
        int[] src = new int[w * h];
        source.getPixels(src, 0, w, 0, 0, w, h);
        int[] out = deformFilter != null ? deformFilter.render(src, w, h) : applyConfig(src, w, h);
        result = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    public Bitmap getResultBitmap() {
        return result == null ? null : result.copy(Bitmap.Config.ARGB_8888, true);
    }

    private int[] applyConfig(int[] src, int w, int h) {
        float[] m = {1, 0, 0, 0, 1, 0, 0, 0, 1};
        float[] add = {0, 0, 0};
        int[] out = src.clone();
        String[] steps = config.split("@");
        for (String step : steps) {
            String[] t = step.trim().split("\\s+");
            if (t.length < 2) continue;
            if (t[0].equals("adjust") && t.length >= 3) {
                float v = parse(t[2]);
                switch (t[1]) {
                    case "brightness": for (int i = 0; i < 3; i++) add[i] += v * 255; break;
                    case "contrast": scale(m, add, v); for (int i = 0; i < 3; i++) add[i] += 128 * (1 - v); break;
                    case "exposure": scale(m, add, (float) Math.pow(2, v)); break;
                    case "saturation": m = mul(saturation(v), m, add); break;
                    case "monochrome": m = mul(saturation(0), m, add); break;
                    default: break;
                }
            } else if ((t[0].equals("blend") || t[0].equals("krblend")) && t[1].equals("screen") && t.length >= 4) {
                applyMatrix(out, m, add);
                m = new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1};
                add = new float[]{0, 0, 0};
                screen(out, w, h, t[2], parse(t[3]) / 100f);
            }
        }
        applyMatrix(out, m, add);
        for (int i = 0; i < out.length; i++) out[i] = mix(src[i], out[i], intensity);
        return out;
    }

    private static float parse(String s) {
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static void scale(float[] m, float[] add, float v) {
        for (int i = 0; i < 9; i++) m[i] *= v;
        for (int i = 0; i < 3; i++) add[i] *= v;
    }

    private static float[] saturation(float s) {
        float r = 0.299f * (1 - s), g = 0.587f * (1 - s), b = 0.114f * (1 - s);
        return new float[]{r + s, g, b, r, g + s, b, r, g, b + s};
    }

    /** a applied after (m, add): returns a*m and turns add into a*add in place. */
    private static float[] mul(float[] a, float[] m, float[] add) {
        float[] r = new float[9];
        float[] na = new float[3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                for (int k = 0; k < 3; k++) r[i * 3 + j] += a[i * 3 + k] * m[k * 3 + j];
                na[i] += a[i * 3 + j] * add[j];
            }
        }
        System.arraycopy(na, 0, add, 0, 3);
        return r;
    }

    private static void applyMatrix(int[] px, float[] m, float[] add) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = Color.red(c), g = Color.green(c), b = Color.blue(c);
            px[i] = Color.argb(Color.alpha(c), clamp(m[0] * r + m[1] * g + m[2] * b + add[0]),
                    clamp(m[3] * r + m[4] * g + m[5] * b + add[1]), clamp(m[6] * r + m[7] * g + m[8] * b + add[2]));
        }
    }

    private static void screen(int[] px, int w, int h, String name, float opacity) {
        Bitmap layer = CGENativeLibrary.loadImage(name);
        if (layer == null) return;
        Bitmap scaled = Bitmap.createScaledBitmap(layer, w, h, true);
        int[] lp = new int[w * h];
        scaled.getPixels(lp, 0, w, 0, 0, w, h);
        CGENativeLibrary.loadImageOK(layer);
        for (int i = 0; i < px.length; i++) {
            int a = px[i], b = lp[i];
            int s = Color.argb(Color.alpha(a), 255 - (255 - Color.red(a)) * (255 - Color.red(b)) / 255,
                    255 - (255 - Color.green(a)) * (255 - Color.green(b)) / 255,
                    255 - (255 - Color.blue(a)) * (255 - Color.blue(b)) / 255);
            px[i] = mix(a, s, opacity);
        }
    }

    static int mix(int a, int b, float t) {
        return Color.argb(Color.alpha(a), clamp(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                clamp(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                clamp(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
