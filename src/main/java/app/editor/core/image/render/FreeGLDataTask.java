package app.editor.core.image.render;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * RenderTask that frees the manager's GL data and EGL context.
 */
public final class FreeGLDataTask implements RenderTask {
    public final GLRenderManager manager;

    public FreeGLDataTask(GLRenderManager manager) {
        this.manager = manager;
    }

    public static RenderTask create(GLRenderManager manager) {
        return new FreeGLDataTask(manager);
    }

    @Override
    @LambdaForm$Hidden
    public void run() {
        manager.freeGLData();
    }
}
