package app.editor.perspective;


/**
 * Consumer that casts its argument to Integer and passes it to the panel's onToolIndexSelected.
 */
public final class PanelValueConsumer implements n.j.b_2 {
    public final PerspectivePanel panel;

    public PanelValueConsumer(PerspectivePanel panel) {
        this.panel = panel;
    }

    public static n.j.b_2 create(PerspectivePanel panel) {
        return new PanelValueConsumer(panel);
    }

    @Override
    public void b(Object o) {
        // Unboxing a null argument throws NullPointerException if the target takes an int.
        panel.onToolIndexSelected((Integer) o);
    }
}
