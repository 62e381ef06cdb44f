/*
 * A stateless singleton Action1 that casts each item to Boolean and passes it to the static
 * AviaryGLRenderInstance._lambda$null$50. A non-Boolean item throws ClassCastException.
 */
package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


public final class SetImageFlagConsumer implements rx.functions.Action1 {
    public static final SetImageFlagConsumer INSTANCE = new SetImageFlagConsumer();

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AviaryGLRenderInstance._lambda$null$50((Boolean) o);
    }
}
