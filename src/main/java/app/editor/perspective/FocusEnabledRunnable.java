/*
 * Captures a FocusPanel and a boolean at creation and, when run, calls the panel's g1 with that
 * boolean. Both fields are final, so the value cannot change before execution.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.FocusPanel;

public final class FocusEnabledRunnable implements Runnable {
    public final FocusPanel panel;
    public final boolean enabled;

    public FocusEnabledRunnable( FocusPanel panel, boolean enabled ) {
        this.panel = panel;
        this.enabled = enabled;
    }

    public static Runnable create( FocusPanel panel, boolean enabled ) {
        return new FocusEnabledRunnable( panel, enabled );
    }

    @Override
    public void run() {
        panel.g1( enabled );
    }
}
