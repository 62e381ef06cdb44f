/*
 * Pairs a bitmap captured at creation with a later Boolean result, so
 * PerspectivePanel.onBitmapApplied receives both in one call when the action fires.
 */
package app.editor.perspective;

import android.graphics.Bitmap;


import rx.functions.Action1;

public final class BitmapBooleanCallback implements Action1 {

    public final PerspectivePanel host;
    /**
     * Set once in the constructor and passed to every call of the action.
     */
    public final Bitmap bitmap;

    public BitmapBooleanCallback(PerspectivePanel host, Bitmap bitmap) {
        this.host = host;
        this.bitmap = bitmap;
    }

    public static Action1 create(PerspectivePanel host, Bitmap bitmap) {
        return new BitmapBooleanCallback(host, bitmap);
    }

    @Override
    public void call(Object view) {
        // A result that is not a Boolean throws ClassCastException here, before onBitmapApplied
        // runs.
        host.onBitmapApplied(bitmap, (Boolean) view);
    }
}
