/*
 * A RenderTask that runs the captured render instance's _lambda$showLastRender$47. It returns
 * nothing, so callers passing it to GLRenderManager.submitTask supply the result value to emit
 * themselves.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class ShowLastRenderTask implements RenderTask {
    public final AviaryGLRenderInstance renderInstance;

    public ShowLastRenderTask(AviaryGLRenderInstance renderInstance) {
        this.renderInstance = renderInstance;
    }

    public static RenderTask create(AviaryGLRenderInstance renderInstance) {
        return new ShowLastRenderTask(renderInstance);
    }

    @Override
    public void run() {
        renderInstance._lambda$showLastRender$47();
    }
}
