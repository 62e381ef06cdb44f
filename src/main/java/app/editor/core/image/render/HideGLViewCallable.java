/*
 * A shared, stateless RenderCallable whose call() returns the result of the static
 * AviaryGLRenderInstance._lambda$hideGLView$56. instance() hands out the single INSTANCE.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class HideGLViewCallable implements RenderCallable {
    public static final HideGLViewCallable INSTANCE = new HideGLViewCallable();

    public static RenderCallable instance() {
        return INSTANCE;
    }

    @Override
    public Object call() {
        return AviaryGLRenderInstance._lambda$hideGLView$56();
    }
}
