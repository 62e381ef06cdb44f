/*
 * Wraps an enhance-panel callback as an Rx Action1. create builds an instance that keeps the
 * panel, enhance type and JNI IO, and call hands all three, with the emitted result cast to
 * Boolean, to the panel's u1.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;
import com.adobe.creativesdk.aviary.panels.EnhanceEffectPanel;

public final class EnhanceCompletionCallback implements rx.functions.Action1 {

	public final EnhanceEffectPanel panel;
	public final Moa.MoaActionlistEnhanceType type;
	public final Moa.MoaJniIO io;

	public EnhanceCompletionCallback(EnhanceEffectPanel panel, Moa.MoaActionlistEnhanceType type, Moa.MoaJniIO io) {
		this.panel = panel;
		this.type = type;
		this.io = io;

	}

	public static rx.functions.Action1 create(
					final EnhanceEffectPanel panel,
					final Moa.MoaActionlistEnhanceType type,
					final Moa.MoaJniIO io
	) {
		return new EnhanceCompletionCallback(panel, type, io);
	}

	@Override
	public void call(Object result) {
		// The cast throws ClassCastException for a non-Boolean result.
		panel.u1(type, io, (Boolean) result);
	}
}
