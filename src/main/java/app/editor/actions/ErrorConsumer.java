package app.editor.actions;

/**
 * Forwards an error to the stored callback; the value must be a Throwable.
 */
public final class ErrorConsumer implements n.j.b_2 {

    public final n.f_2 callback;

    public ErrorConsumer(n.f_2 callback) {
        this.callback = callback;
    }

    public static n.j.b_2 create(n.f_2 callback) {
        return new ErrorConsumer(callback);
    }

    @Override
    public void b(Object error) {
        this.callback.a((Throwable) error);
    }
}
