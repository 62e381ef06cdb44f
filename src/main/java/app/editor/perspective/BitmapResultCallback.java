package app.editor.perspective;

import android.graphics.Bitmap;


import reactive.callback.ResultCallback;

/**
 * Binds a bitmap to a later result so the host receives both together in onBitmapApplied.
 */
public final class BitmapResultCallback implements ResultCallback {

    public final BaseGlPanel host;
    public final Bitmap bitmap;

    public BitmapResultCallback(BaseGlPanel host, Bitmap bitmap) {
        this.host = host;
        this.bitmap = bitmap;
    }

    public static ResultCallback create(BaseGlPanel host, Bitmap bitmap) {
        return new BitmapResultCallback(host, bitmap);
    }

    @Override
    public void onResult(Object unused) {
        // The result is cast to Void, so only null can pass without a ClassCastException.
        host.onBitmapApplied(bitmap, (Void) unused);
    }
}
