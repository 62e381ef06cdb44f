package app.task;

import n.j.b_2;

/**
 * Passes failures to the editor; the value must be a Throwable.
 */
public final class ErrorConsumer implements b_2 {
	public final EditorActivityBase editor;
	
	public static b_2 create(final EditorActivityBase editorBase) {
		return new ErrorConsumer(editorBase);
	}

	@Override
	public void b(final Object o) {
		editor.onError((Throwable)o);
	}
	
	public ErrorConsumer(final EditorActivityBase editorBase) {
		super();
		this.editor = editorBase;
	}
}
