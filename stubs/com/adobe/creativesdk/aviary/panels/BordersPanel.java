// Stand-in for the image-editor SDK's borders tool panel (a host program's part, not in the tree): only the
// members the tree's adapters call, plain.
package com.adobe.creativesdk.aviary.panels;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import app.editor.perspective.BordersModel;
import rx.Subscriber;

public class BordersPanel {
    public int selected = -1;
    public BordersModel.State state;
    public boolean refreshed;

    /** Refreshes the borders list. */
    public void C1() {
        refreshed = true;
    }

    /** Selects the border at an index. */
    public void D1(int index) {
        selected = index;
    }

    /** Takes the model's new state. */
    public void E1(BordersModel.State newState) {
        state = newState;
    }

    /** Reads a border image and hands it to the subscriber. */
    public void F1(Context context, Uri uri, Subscriber<? super Bitmap> subscriber) {
        StickersPanelAbstract.readImage(context, uri, subscriber);
    }
}
