/*
 * An Action1 that casts each emitted item to Integer and passes it, with the captured panel, to
 * the static PerspectivePanel.selectToolAt. A non-Integer item throws.
 */
package app.editor.perspective;


public final class PanelIntConsumer implements rx.functions.Action1 {
    public final PerspectivePanel panel;

    public PanelIntConsumer(PerspectivePanel panel) {
        this.panel = panel;
    }

    public static rx.functions.Action1 create(PerspectivePanel panel) {
        return new PanelIntConsumer(panel);
    }

    @Override
    public void call(Object o) {
        PerspectivePanel.selectToolAt(panel, (Integer) o);
    }
}
