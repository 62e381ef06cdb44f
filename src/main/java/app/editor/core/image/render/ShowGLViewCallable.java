/*
 * A shared, stateless RenderCallable whose call() returns whatever the static
 * AviaryGLRenderInstance._lambda$showGLView$54 returns. instance() always yields the one INSTANCE.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class ShowGLViewCallable implements RenderCallable {
    public static final ShowGLViewCallable INSTANCE = new ShowGLViewCallable();

    public static RenderCallable instance() {
        return INSTANCE;
    }

    @Override
    public Object call() {
        return AviaryGLRenderInstance._lambda$showGLView$54();
    }
}
