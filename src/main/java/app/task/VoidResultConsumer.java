/*
 * Shared, stateless Action1 that casts each received value to Void and hands it to the static
 * EditorActivityBase.onVoidResult.
 */
package app.task;

import rx.functions.Action1;

public final class VoidResultConsumer implements Action1 {
	public static final VoidResultConsumer instance = new VoidResultConsumer();
	
	public static Action1 getInstance() {
		return instance;
	}

	public VoidResultConsumer() {
		super();
	}
	
	@Override
	public void call(final Object o) {
		EditorActivityBase.onVoidResult((Void)o);
	}
}
