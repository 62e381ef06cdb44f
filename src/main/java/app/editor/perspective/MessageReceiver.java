package app.editor.perspective;

import android.os.Message;

/**
 * Receives the messages of a panel's handler.
 */
public interface MessageReceiver {
    /** True when the message was handled. */
    boolean onMessage(Message message);
}
