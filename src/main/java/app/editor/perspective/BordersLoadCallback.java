package app.editor.perspective;

import android.content.Context;
import android.net.Uri;

import com.adobe.creativesdk.aviary.panels.BordersPanel;


import rx.Observable;
import rx.Subscriber;

/**
 * Holds the panel, context and uri until the load finishes, then passes all three with the result
 * to F1.
 */
public final class BordersLoadCallback implements Observable.OnSubscribe {

    public final BordersPanel panel;
    public final Context context;
    public final Uri uri;

    public BordersLoadCallback(BordersPanel panel, Context context,
            Uri uri) {
        this.panel = panel;
        this.context = context;
        this.uri = uri;
    }

    public static Observable.OnSubscribe create(BordersPanel panel, Context context, Uri uri) {
        return new BordersLoadCallback(panel, context, uri);
    }

    @Override
    public void call(Object sticker) {
        // The result is cast to StickerResult, so any other non-null type throws
        // ClassCastException here.
        panel.F1(context, uri, (Subscriber) sticker);
    }
}
