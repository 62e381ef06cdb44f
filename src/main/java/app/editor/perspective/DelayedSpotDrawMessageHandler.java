/*
 * Routes each message a Handler dispatches to the delayed spot draw panel's h1, so the panel
 * handles the messages it queues.
 */
package app.editor.perspective;

import android.os.Handler;
import android.os.Message;

import com.adobe.creativesdk.aviary.panels.DelayedSpotDrawPanel;


public final class DelayedSpotDrawMessageHandler implements Handler.Callback {

    public final DelayedSpotDrawPanel panel;

    public DelayedSpotDrawMessageHandler(DelayedSpotDrawPanel panel) {
        this.panel = panel;
    }

    public static Handler.Callback create(DelayedSpotDrawPanel panel) {
        return new DelayedSpotDrawMessageHandler(panel);
    }

    @Override
    public boolean handleMessage(Message message) {
        // A true result ends dispatch, while false lets the Handler run its own handleMessage.
        return panel.h1(message);
    }
}
