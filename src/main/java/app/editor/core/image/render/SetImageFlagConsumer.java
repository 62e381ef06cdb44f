package app.editor.core.image.render;

import com.adobe.creativesdk.aviary.renderManager.AviaryGLRenderInstance;


/**
 * Stateless shared consumer that passes a Boolean flag to a static callback on the render
 * instance.
 */
public final class SetImageFlagConsumer implements n.j.b_2 {
    public static final SetImageFlagConsumer INSTANCE = new SetImageFlagConsumer();

    public static n.j.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void b(Object o) {
        AviaryGLRenderInstance._lambda$null$50((Boolean) o);
    }
}
