package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


/**
 * Consumer that takes the Long result of creating the EGL surface; any other type throws
 * ClassCastException.
 */
public final class CreateEGLSurfaceConsumer implements n.j.b_2 {
    public final AviaryGLRenderInstance renderInstance;

    public CreateEGLSurfaceConsumer(AviaryGLRenderInstance renderInstance) {
        this.renderInstance = renderInstance;
    }

    public static n.j.b_2 create(AviaryGLRenderInstance renderInstance) {
        return new CreateEGLSurfaceConsumer(renderInstance);
    }

    @Override
    public void b(Object o) {
        renderInstance._lambda$createEGLSurfaceForTextureView$46((Long) o);
    }
}
