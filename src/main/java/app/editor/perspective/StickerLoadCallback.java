package app.editor.perspective;

import android.content.Context;
import android.net.Uri;

import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

/**
 * The source of a sticker image load: hands the subscriber to the panel's J1, together with the
 * context and uri it was made for.
 */
public final class StickerLoadCallback implements rx.Observable.OnSubscribe {

	public final StickersPanelAbstract panel;
	public final Context context;
	public final Uri uri;

    public StickerLoadCallback(StickersPanelAbstract panel, Context context, Uri uri) {
        this.panel = panel;
        this.context = context;
        this.uri = uri;
    }

    public static rx.Observable.OnSubscribe create(StickersPanelAbstract panel, Context context, Uri uri) {
        return new StickerLoadCallback(panel, context, uri);
    }

    @Override
    public void call(Object result) {
        // The argument is cast to rx.Subscriber, so any other type throws ClassCastException here.
        panel.J1(context, uri, (rx.Subscriber) result);
    }
}
