/*
 * An Action1 that casts each emitted item to Bitmap and passes it to the render instance's
 * _lambda$setImage$51. The callback and flag captured at construction go along with it.
 */
package app.editor.core.image.render;

import android.graphics.Bitmap;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class SetImageConsumer implements rx.functions.Action1 {
    public final AviaryGLRenderInstance renderInstance;
    public final rx.functions.Action1 callback;
    public final boolean flag;

    public SetImageConsumer(AviaryGLRenderInstance renderInstance, rx.functions.Action1 callback, boolean flag) {
        this.renderInstance = renderInstance;
        this.callback = callback;
        this.flag = flag;
    }

    public static rx.functions.Action1 create(AviaryGLRenderInstance renderInstance, rx.functions.Action1 callback, boolean flag) {
        return new SetImageConsumer(renderInstance, callback, flag);
    }

    @Override
    public void call(Object o) {
        // A non-Bitmap item makes this cast throw ClassCastException. A null item passes the cast
        // and reaches the method as null.
        renderInstance._lambda$setImage$51(callback, flag, (Bitmap) o);
    }
}
