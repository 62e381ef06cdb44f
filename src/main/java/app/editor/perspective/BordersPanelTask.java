/*
 * A Runnable that calls C1 on the BordersPanel given at construction. create() builds a new task
 * on each call.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.BordersPanel;


public final class BordersPanelTask implements Runnable {
    public final BordersPanel panel;

    public BordersPanelTask(BordersPanel panel) {
        this.panel = panel;
    }

    public static Runnable create(BordersPanel panel) {
        return new BordersPanelTask(panel);
    }

    @Override
    public void run() {
        panel.C1();
    }
}
