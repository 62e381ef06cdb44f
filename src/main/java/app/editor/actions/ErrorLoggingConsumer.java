/*
 * Provides one stateless error callback: each emitted error is cast to Throwable and passed to the
 * activity class's static X0 method. The single INSTANCE is shared by all callers.
 */
package app.editor.actions;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

public final class ErrorLoggingConsumer implements rx.functions.Action1 {

    public static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer();

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        AdobeImageEditorActivityAbstract.X0((Throwable) error);
    }
}
