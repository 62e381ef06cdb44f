/*
 * A RenderTask whose run() calls GLRenderManager.freeGLData. GLRenderManager.release submits it,
 * so the GL data and EGL context are freed on the executor thread.
 */
package app.editor.core.image.render;


public final class FreeGLDataTask implements RenderTask {
    public final GLRenderManager manager;

    public FreeGLDataTask(GLRenderManager manager) {
        this.manager = manager;
    }

    public static RenderTask create(GLRenderManager manager) {
        return new FreeGLDataTask(manager);
    }

    @Override
    public void run() {
        manager.freeGLData();
    }
}
