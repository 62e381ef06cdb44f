/*
 * Adapts a BlemishPanel into a Handler.Callback, so a Handler built with it passes every Message
 * to the panel's h1 method.
 */
package app.editor.perspective;

import android.os.Handler;
import android.os.Message;

import com.adobe.creativesdk.aviary.panels.BlemishPanel;


/** Delegates handler messages to the blemish panel. */
public final class BlemishHandlerCallback implements Handler.Callback {
    public final BlemishPanel blemishPanel;

    public BlemishHandlerCallback(BlemishPanel blemishPanel) {
        this.blemishPanel = blemishPanel;
    }

    public static Handler.Callback create(BlemishPanel blemishPanel) {
        return new BlemishHandlerCallback(blemishPanel);
    }

    @Override
    public boolean handleMessage(Message message) {
        // The boolean from h1 goes straight back to the Handler; under Handler.Callback, true
        // stops the Handler's own handleMessage from running.
        return this.blemishPanel.h1(message);
    }
}
