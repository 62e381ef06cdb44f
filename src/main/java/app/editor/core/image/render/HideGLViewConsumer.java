package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


/**
 * Consumer that passes the completion signal of hiding the GL view to the render instance; the
 * argument must be null or a Void.
 */
public final class HideGLViewConsumer implements n.j.b_2 {
    public final AviaryGLRenderInstance renderInstance;

    public HideGLViewConsumer(AviaryGLRenderInstance renderInstance) {
        this.renderInstance = renderInstance;
    }

    public static n.j.b_2 create(AviaryGLRenderInstance renderInstance) {
        return new HideGLViewConsumer(renderInstance);
    }

    @Override
    public void b(Object o) {
        renderInstance._lambda$hideGLView$57((Void) o);
    }
}
