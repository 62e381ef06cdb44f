/*
 * RxJava Action1 that casts each received value to Throwable and passes it to the bound editor's
 * onError; a value of another type raises ClassCastException.
 */
package app.task;

import rx.functions.Action1;

public final class ErrorConsumer implements Action1 {
	public final EditorActivityBase editor;
	
	public static Action1 create(final EditorActivityBase editorBase) {
		return new ErrorConsumer(editorBase);
	}

	@Override
	public void call(final Object o) {
		editor.onError((Throwable)o);
	}
	
	public ErrorConsumer(final EditorActivityBase editorBase) {
		super();
		this.editor = editorBase;
	}
}
