package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


/**
 * Consumer that forwards the result of the zoom reset to the render instance without a cast.
 */
public final class ResetZoomConsumer implements n.j.b_2 {
    public final AviaryGLRenderInstance renderInstance;

    public ResetZoomConsumer(AviaryGLRenderInstance renderInstance) {
        this.renderInstance = renderInstance;
    }

    public static n.j.b_2 create(AviaryGLRenderInstance renderInstance) {
        return new ResetZoomConsumer(renderInstance);
    }

    @Override
    public void b(Object o) {
        renderInstance._lambda$resetZoom$53(o);
    }
}
