/*
 * A stateless Action1 that casts each emitted value to Boolean and passes it to the static
 * AviaryGLRenderInstance._lambda$null$45. instance() always returns the one shared INSTANCE.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class CreateEGLSurfaceFlagConsumer implements rx.functions.Action1 {
    public static final CreateEGLSurfaceFlagConsumer INSTANCE = new CreateEGLSurfaceFlagConsumer();

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AviaryGLRenderInstance._lambda$null$45((Boolean) o);
    }
}
