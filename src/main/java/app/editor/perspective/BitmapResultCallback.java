package app.editor.perspective;

import android.graphics.Bitmap;


import rx.functions.Action1;

/**
 * Binds a bitmap to a later result so the host receives both together in onBitmapSubmitted.
 */
public final class BitmapResultCallback implements Action1 {

    public final BaseGlPanel host;
    public final Bitmap bitmap;

    public BitmapResultCallback(BaseGlPanel host, Bitmap bitmap) {
        this.host = host;
        this.bitmap = bitmap;
    }

    public static Action1 create(BaseGlPanel host, Bitmap bitmap) {
        return new BitmapResultCallback(host, bitmap);
    }

    @Override
    public void call(Object unused) {
        // The result is cast to Void, so only null can pass without a ClassCastException.
        host.onBitmapSubmitted(bitmap, (Void) unused);
    }
}
