package app.editor.core.image.render;


/**
 * Stateless; it only logs that setup has finished.
 */
public final class SetupDoneConsumer implements n.j.b_2 {
    public static final SetupDoneConsumer INSTANCE = new SetupDoneConsumer();

    public static n.j.b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void b(Object o) {
        GLRenderManager.onSetupDone(o);
    }
}
