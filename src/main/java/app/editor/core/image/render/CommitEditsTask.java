/*
 * Adapts the render instance's _lambda$commitEdits$60 call into a RenderTask, which is a Runnable.
 * This lets it be handed to GLRenderManager.submitTask or to any executor that takes a Runnable.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class CommitEditsTask implements RenderTask {
    public final AviaryGLRenderInstance renderInstance;

    public CommitEditsTask(AviaryGLRenderInstance renderInstance) {
        this.renderInstance = renderInstance;
    }

    public static RenderTask create(AviaryGLRenderInstance renderInstance) {
        return new CommitEditsTask(renderInstance);
    }

    @Override
    public void run() {
        renderInstance._lambda$commitEdits$60();
    }
}
