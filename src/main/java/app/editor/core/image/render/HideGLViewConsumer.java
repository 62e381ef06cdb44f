/*
 * An Action1 that forwards each emitted item, cast to Void, to the render instance's
 * _lambda$hideGLView$57. Void has no instances, so only a null item passes the cast; anything else
 * throws ClassCastException.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class HideGLViewConsumer implements rx.functions.Action1 {
    public final AviaryGLRenderInstance renderInstance;

    public HideGLViewConsumer(AviaryGLRenderInstance renderInstance) {
        this.renderInstance = renderInstance;
    }

    public static rx.functions.Action1 create(AviaryGLRenderInstance renderInstance) {
        return new HideGLViewConsumer(renderInstance);
    }

    @Override
    public void call(Object o) {
        renderInstance._lambda$hideGLView$57((Void) o);
    }
}
