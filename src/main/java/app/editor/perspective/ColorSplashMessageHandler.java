/*
 * Routes Handler messages to the color splash panel's h1, whose return value tells the Handler
 * whether the message was handled.
 */
package app.editor.perspective;

import android.os.Handler;
import android.os.Message;

import com.adobe.creativesdk.aviary.panels.ColorSplashPanel;


public final class ColorSplashMessageHandler implements Handler.Callback {

    public final ColorSplashPanel panel;

    public ColorSplashMessageHandler(ColorSplashPanel panel) {
        this.panel = panel;
    }

    public static Handler.Callback create(ColorSplashPanel panel) {
        return new ColorSplashMessageHandler(panel);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false lets the Handler fall back to its own handleMessage.
        return panel.h1(message);
    }
}
