package app.editor.core.image.render;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Callable that runs allocGLData; it is queued on the manager's executor.
 */
public final class AllocGLDataCallable implements RenderCallable {
    public final GLRenderManager manager;

    public AllocGLDataCallable(GLRenderManager manager) {
        this.manager = manager;
    }

    public static RenderCallable create(GLRenderManager manager) {
        return new AllocGLDataCallable(manager);
    }

    @Override
    @LambdaForm$Hidden
    public Object call() {
        return manager.allocGLData();
    }
}
