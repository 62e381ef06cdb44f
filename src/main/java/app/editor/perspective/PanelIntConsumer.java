package app.editor.perspective;


/**
 * Consumer that casts its argument to Integer and hands it to the panel's static selectToolAt.
 */
public final class PanelIntConsumer implements n.j.b_2 {
    public final PerspectivePanel panel;

    public PanelIntConsumer(PerspectivePanel panel) {
        this.panel = panel;
    }

    public static n.j.b_2 create(PerspectivePanel panel) {
        return new PanelIntConsumer(panel);
    }

    @Override
    public void b(Object o) {
        // A non-Integer argument throws ClassCastException; null reaches selectToolAt as null.
        PerspectivePanel.selectToolAt(panel, (Integer) o);
    }
}
