/*
 * A RenderCallable holding one render instance, whose call() returns the value of
 * _lambda$resetGLImage$59. The reset therefore runs on whatever thread invokes call(), such as
 * GLRenderManager's executor thread.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class ResetGLImageCallable implements RenderCallable {
    public final AviaryGLRenderInstance renderInstance;

    public ResetGLImageCallable(AviaryGLRenderInstance renderInstance) {
        this.renderInstance = renderInstance;
    }

    public static RenderCallable create(AviaryGLRenderInstance renderInstance) {
        return new ResetGLImageCallable(renderInstance);
    }

    @Override
    public Object call() {
        return renderInstance._lambda$resetGLImage$59();
    }
}
