package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

/**
 * Stateless, so one shared instance serves all callers; it forwards a Throwable to X0.
 */
public final class ErrorLoggingConsumer implements n.j.b_2 {

    public static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer();

    public static n.j.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void b(Object error) {
        AdobeImageEditorActivityAbstract.X0((Throwable) error);
    }
}
