/*
 * Binds an AviaryGLRenderInstance to an Android Surface and defers
 * _lambda$createEGLSurfaceForTextureView$44(surface) until call(), returning that method's result.
 * As a RenderCallable it fits GLRenderManager.submitCallable, which runs it on the manager's
 * executor thread.
 */
package app.editor.core.image.render;

import android.view.Surface;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class CreateEGLSurfaceCallable implements RenderCallable {
    public final AviaryGLRenderInstance renderInstance;
    public final Surface surface;

    public CreateEGLSurfaceCallable(AviaryGLRenderInstance renderInstance, Surface surface) {
        this.renderInstance = renderInstance;
        this.surface = surface;
    }

    public static RenderCallable create(AviaryGLRenderInstance renderInstance, Surface surface) {
        return new CreateEGLSurfaceCallable(renderInstance, surface);
    }

    @Override
    public Object call() {
        return renderInstance._lambda$createEGLSurfaceForTextureView$44(surface);
    }
}
