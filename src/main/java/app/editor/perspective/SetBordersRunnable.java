/*
 * A Runnable that captures a BordersPanel and an int index and calls panel.D1(index) when run. The
 * index is fixed at construction, so each index needs its own instance.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.BordersPanel;


public final class SetBordersRunnable implements Runnable {
    public final BordersPanel panel;
    public final int index;

    public SetBordersRunnable(BordersPanel panel, int index) {
        this.panel = panel;
        this.index = index;
    }

    public static Runnable create(BordersPanel panel, int index) {
        return new SetBordersRunnable(panel, index);
    }

    @Override
    public void run() {
        panel.D1(index);
    }
}
