package app.editor.perspective;

import android.content.Context;
import android.net.Uri;

import com.adobe.creativesdk.aviary.panels.BordersPanel;


import reactive.StickerResult;
import reactive.Operation.ResultCallback;

/**
 * Holds the panel, context and uri until the load finishes, then passes all three with the result
 * to F1.
 */
public final class BordersLoadCallback implements ResultCallback {

    public final BordersPanel panel;
    public final Context context;
    public final Uri uri;

    public BordersLoadCallback(BordersPanel panel, Context context,
            Uri uri) {
        this.panel = panel;
        this.context = context;
        this.uri = uri;
    }

    public static ResultCallback create(BordersPanel panel, Context context, Uri uri) {
        return new BordersLoadCallback(panel, context, uri);
    }

    @Override
    public void onResult(Object sticker) {
        // The result is cast to StickerResult, so any other non-null type throws
        // ClassCastException here.
        panel.F1(context, uri, (StickerResult) sticker);
    }
}
