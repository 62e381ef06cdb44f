package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared callable for the render instance's static show step.
 */
public final class ShowGLViewCallable implements RenderCallable {
    public static final ShowGLViewCallable INSTANCE = new ShowGLViewCallable();

    public static RenderCallable instance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object call() {
        return AviaryGLRenderInstance._lambda$showGLView$54();
    }
}
