/*
 * Wraps a MemePanel so that its no-argument q1 can be handed around and executed later as a plain
 * Runnable.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.MemePanel;

public final class MemeRunnable implements Runnable {
    public final MemePanel panel;

    public MemeRunnable( MemePanel panel ) {
        this.panel = panel;
    }

    public static Runnable create( MemePanel panel ) {
        return new MemeRunnable( panel );
    }

    @Override
    public void run() {
        panel.q1();
    }
}
