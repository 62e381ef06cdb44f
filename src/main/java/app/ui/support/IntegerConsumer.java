package app.ui.support;

/**
 * Adapter that passes each value it receives to the activity's code handler.
 */
public final class IntegerConsumer
        implements
        n.j.b_2 {

    public final EditorActivity target;

    public IntegerConsumer(EditorActivity target) {
        this.target = target;
    }

    public static n.j.b_2 of(EditorActivity target) {
        return new IntegerConsumer(target);
    }

    @Override
    public void b(Object object) {
        // Unboxing throws on null, and the cast fails on non-Integer values.
        target.handleCode((Integer) object);
    }
}
