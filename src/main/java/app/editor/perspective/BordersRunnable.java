/*
 * Captures a borders panel and a state, so that running this Runnable later calls E1 with that
 * state.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.BordersPanel;


public final class BordersRunnable implements Runnable {

    public final BordersPanel panel;
    /**
     * The reference is fixed at construction, so each run passes the same state to E1.
     */
    public final BordersModel.State state;

    public BordersRunnable(BordersPanel panel, BordersModel.State state) {
        this.panel = panel;
        this.state = state;
    }

    public static Runnable create(BordersPanel panel, BordersModel.State state) {
        return new BordersRunnable(panel, state);
    }

    @Override
    public void run() {
        panel.E1(state);
    }
}
