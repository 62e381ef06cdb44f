/*
 * An Action1 bound to a render instance that casts each item to Void and hands it to
 * _lambda$showGLView$55. Void cannot be instantiated, so only a null item avoids a
 * ClassCastException.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class ShowGLViewConsumer implements rx.functions.Action1 {
    public final AviaryGLRenderInstance renderInstance;

    public ShowGLViewConsumer(AviaryGLRenderInstance renderInstance) {
        this.renderInstance = renderInstance;
    }

    public static rx.functions.Action1 create(AviaryGLRenderInstance renderInstance) {
        return new ShowGLViewConsumer(renderInstance);
    }

    @Override
    public void call(Object o) {
        renderInstance._lambda$showGLView$55((Void) o);
    }
}
