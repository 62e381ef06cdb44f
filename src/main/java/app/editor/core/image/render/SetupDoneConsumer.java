/*
 * The singleton Action1 that GLRenderManager.setup subscribes with. Each item it receives goes to
 * GLRenderManager.onSetupDone, which only logs.
 */
package app.editor.core.image.render;


public final class SetupDoneConsumer implements rx.functions.Action1 {
    public static final SetupDoneConsumer INSTANCE = new SetupDoneConsumer();

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        GLRenderManager.onSetupDone(o);
    }
}
