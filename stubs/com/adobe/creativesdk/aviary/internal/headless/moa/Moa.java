// Stand-in for the image-editor SDK's native engine (a renderer, not served): an IO object
// carries the input bitmap, the output bitmap and the list of actions a render applied.
package com.adobe.creativesdk.aviary.internal.headless.moa;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

public final class Moa {
    private Moa() {
    }

    public static final class MoaJniIO {
        final Bitmap input;
        Bitmap output;
        final List<String> actions = new ArrayList<>();

        MoaJniIO(Bitmap input) {
            this.input = input;
        }

        public List<String> getActionList() {
            return actions;
        }

        public Bitmap getOutputBitmap() {
            return output;
        }

        /** Builder: e sets the input, a builds. */
        public static final class a_2 {
            private Bitmap input;

            public a_2(Context context) {
            }

            public a_2 e(Bitmap bitmap) {
                input = bitmap;
                return this;
            }

            public MoaJniIO a() {
                return new MoaJniIO(input);
            }
        }
    }

    public enum MoaActionlistEnhanceType { MoaActionlistEnhanceTypeHiDef, MoaActionlistEnhanceTypeIllumination, MoaActionlistEnhanceTypeColorFix }

    public enum MoaActionlistVignetteMode { MoaActionlistVignetteModeWhiteLaplacian, MoaActionlistVignetteModeBlackLaplacian }

    /** Tells the engine a bitmap's pixels changed; the stand-in keeps no GL copy to refresh. */
    public static void notifyPixelsChanged(Bitmap bitmap) {
    }

    /**
     * Flips the input, then rotates it by the angle (radians, clockwise, in quarter turns): the
     * output bitmap goes to io.
     */
    public static boolean executeOrientation(MoaJniIO io, boolean flipY, boolean flipX, double angle, double straighten) {
        Bitmap in = io.input;
        if (in == null) return false;
        int turns = Math.floorMod((int) Math.round(Math.toDegrees(angle) / 90), 4);
        int w = in.getWidth(), h = in.getHeight();
        int ow = turns % 2 == 0 ? w : h, oh = turns % 2 == 0 ? h : w;
        int[] src = new int[w * h], out = new int[w * h];
        in.getPixels(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rx = flipX ? w - 1 - x : x, ry = flipY ? h - 1 - y : y;
                for (int t = 0; t < turns; t++) {
                    int nx = (t % 2 == 0 ? h : w) - 1 - ry;
                    ry = rx;
                    rx = nx;
                }
                out[ry * ow + rx] = src[y * w + x];
            }
        }
        io.output = Bitmap.createBitmap(out, ow, oh, Bitmap.Config.ARGB_8888);
        io.actions.add("orientation " + Math.toDegrees(angle) + " " + flipX + " " + flipY);
        return true;
    }

    /** Streams IO of the engine's file renders (a type only here). */
    public static final class MoaStreamsIO {
    }
}
