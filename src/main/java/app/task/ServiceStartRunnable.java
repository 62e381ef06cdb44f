/*
 * Runnable bound to one EditorActivityBase; each run calls that editor's startServices, and the
 * static create method is a factory for it.
 */
package app.task;

public final class ServiceStartRunnable implements Runnable {
    public final EditorActivityBase editor;

    public ServiceStartRunnable(final EditorActivityBase editor) {
        this.editor = editor;
    }

    public static Runnable create(final EditorActivityBase editorBase) {
        return new ServiceStartRunnable(editorBase);
    }

    @Override
    public void run() {
        editor.startServices();
    }
}
