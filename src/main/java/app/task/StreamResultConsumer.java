/*
 * RxJava Action1 bound to an editor and a MoaStreamsIO; each received value is cast to Boolean and
 * passed, together with that streams object, to the editor's onStreamsResult, with null passed on
 * as null.
 */
package app.task;

import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;

import rx.functions.Action1;

public final class StreamResultConsumer implements Action1 {
	public final EditorActivityBase editor;
	public final Moa.MoaStreamsIO streamsIO;
	
	
	public StreamResultConsumer(final EditorActivityBase editorBase, final Moa.MoaStreamsIO m) {
		super();
		editor = editorBase;
		streamsIO = m;
	}

	public static Action1 create(final EditorActivityBase editorBase, final Moa.MoaStreamsIO m) {
		return new StreamResultConsumer(editorBase, m);
	}

	@Override
	public void call(final Object o) {
		editor.onStreamsResult(streamsIO, (Boolean)o);
	}
}
