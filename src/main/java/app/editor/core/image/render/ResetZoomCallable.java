package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared callable for the render instance's static zoom reset.
 */
public final class ResetZoomCallable implements RenderCallable {
    public static final ResetZoomCallable INSTANCE = new ResetZoomCallable();

    public static RenderCallable instance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object call() {
        return AviaryGLRenderInstance._lambda$resetZoom$52();
    }
}
