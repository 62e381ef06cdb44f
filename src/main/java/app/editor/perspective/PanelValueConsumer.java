/*
 * An Action1 that calls onToolIndexSelected on the captured PerspectivePanel with each item cast
 * to Integer. A non-Integer item throws ClassCastException before the panel is reached.
 */
package app.editor.perspective;


public final class PanelValueConsumer implements rx.functions.Action1 {
    public final PerspectivePanel panel;

    public PanelValueConsumer(PerspectivePanel panel) {
        this.panel = panel;
    }

    public static rx.functions.Action1 create(PerspectivePanel panel) {
        return new PanelValueConsumer(panel);
    }

    @Override
    public void call(Object o) {
        panel.onToolIndexSelected((Integer) o);
    }
}
