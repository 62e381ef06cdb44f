/*
 * Adapts a MessageReceiver to Handler.Callback by passing each dispatched message to onMessage.
 */
package app.editor.perspective;

import android.os.Handler;
import android.os.Message;


public final class HandlerMessageAdapter implements Handler.Callback {

    public final MessageReceiver receiver;

    public HandlerMessageAdapter(MessageReceiver receiver) {
        this.receiver = receiver;
    }

    public static Handler.Callback create(MessageReceiver receiver) {
        return new HandlerMessageAdapter(receiver);
    }

    @Override
    public boolean handleMessage(Message message) {
        // The receiver's answer decides whether the Handler's own handleMessage still runs, which
        // happens only on false.
        return receiver.onMessage(message);
    }
}
