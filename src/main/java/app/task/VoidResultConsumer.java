package app.task;

import n.j.b_2;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class VoidResultConsumer implements b_2 {
	public static final VoidResultConsumer instance = new VoidResultConsumer();
	
	public static b_2 getInstance() {
		return instance;
	}

	public VoidResultConsumer() {
		super();
	}
	
	@Override
	public void b(final Object o) {
		// The value must be null or a Void; anything else throws ClassCastException.
		EditorActivityBase.onVoidResult((Void)o);
	}
}
