/*
 * An Rx Action1 that forwards each emitted value, cast to Long, to the render instance's
 * _lambda$createEGLSurfaceForTextureView$46.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class CreateEGLSurfaceConsumer implements rx.functions.Action1 {
    public final AviaryGLRenderInstance renderInstance;

    public CreateEGLSurfaceConsumer(AviaryGLRenderInstance renderInstance) {
        this.renderInstance = renderInstance;
    }

    public static rx.functions.Action1 create(AviaryGLRenderInstance renderInstance) {
        return new CreateEGLSurfaceConsumer(renderInstance);
    }

    @Override
    public void call(Object o) {
        // A non-Long item makes this cast throw ClassCastException before the render instance is
        // reached.
        renderInstance._lambda$createEGLSurfaceForTextureView$46((Long) o);
    }
}
