/*
 * A RenderTask whose run() calls _lambda$destroyEGLSurface$48 on the render instance captured at
 * construction. create() matches the constructor, so each call yields a new task.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class DestroyEGLSurfaceTask implements RenderTask {
    public final AviaryGLRenderInstance renderInstance;

    public DestroyEGLSurfaceTask(AviaryGLRenderInstance renderInstance) {
        this.renderInstance = renderInstance;
    }

    public static RenderTask create(AviaryGLRenderInstance renderInstance) {
        return new DestroyEGLSurfaceTask(renderInstance);
    }

    @Override
    public void run() {
        renderInstance._lambda$destroyEGLSurface$48();
    }
}
