/*
 * An Action1 bound to a render instance that passes each emitted item to _lambda$resetZoom$53
 * unchanged. There is no cast, so items of any type, including null, reach that method as they
 * arrive.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class ResetZoomConsumer implements rx.functions.Action1 {
    public final AviaryGLRenderInstance renderInstance;

    public ResetZoomConsumer(AviaryGLRenderInstance renderInstance) {
        this.renderInstance = renderInstance;
    }

    public static rx.functions.Action1 create(AviaryGLRenderInstance renderInstance) {
        return new ResetZoomConsumer(renderInstance);
    }

    @Override
    public void call(Object o) {
        renderInstance._lambda$resetZoom$53(o);
    }
}
