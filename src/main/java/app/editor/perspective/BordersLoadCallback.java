package app.editor.perspective;

import android.content.Context;
import android.net.Uri;

import com.adobe.creativesdk.aviary.panels.BordersPanel;


import rx.Observable;
import rx.Subscriber;

/**
 * The source of a border image load: holds the panel, context and uri until it is subscribed, then
 * hands all three with the subscriber to F1.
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
        panel.F1(context, uri, (Subscriber) sticker);
    }
}
