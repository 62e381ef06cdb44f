/*
 * A singleton RenderCallable that returns the result of the static
 * AviaryGLRenderInstance._lambda$resetZoom$52. It carries no state, so INSTANCE is shared.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class ResetZoomCallable implements RenderCallable {
    public static final ResetZoomCallable INSTANCE = new ResetZoomCallable();

    public static RenderCallable instance() {
        return INSTANCE;
    }

    @Override
    public Object call() {
        return AviaryGLRenderInstance._lambda$resetZoom$52();
    }
}
