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

    /** Streams IO of the engine's file renders (a type only here). */
    public static final class MoaStreamsIO {
    }
}
