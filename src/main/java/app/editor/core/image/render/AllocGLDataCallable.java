/*
 * Wraps GLRenderManager.allocGLData as a RenderCallable, so it can go through submitCallable and
 * run on the manager's single executor thread.
 */
package app.editor.core.image.render;


public final class AllocGLDataCallable implements RenderCallable {
    public final GLRenderManager manager;

    public AllocGLDataCallable(GLRenderManager manager) {
        this.manager = manager;
    }

    public static RenderCallable create(GLRenderManager manager) {
        return new AllocGLDataCallable(manager);
    }

    @Override
    public Object call() {
        return manager.allocGLData();
    }
}
