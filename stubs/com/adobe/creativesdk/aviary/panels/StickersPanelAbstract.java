// Stand-in for the image-editor SDK's stickers panel base (a host program's part, not served):
// its option view lists the sticker packs of the content service through the ContentPackAdapter
// that the subclass builds in u1; a tap on a pack shows its stickers in the same list and reaches
// n1 with them. A tap on a sticker draws it, centred, a third of the photo's shorter side, into
// the result f, which the editor shows and Apply hands back.
package com.adobe.creativesdk.aviary.panels;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.editor.perspective.ContentPackAdapter;
import app.task.ActivityServices;
import app.task.content.PackEntry;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.cds.Cds;
import com.adobe.creativesdk.aviary.internal.services.CdsService;
import editor.session.ToolItem;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

public abstract class StickersPanelAbstract extends AbstractPanel implements AbstractPanel.g_2, ContentPackAdapter.StickerBrowserListener {
    /** Cell width, pack cell width, thumbnail width and height, in pixels. */
    public int G, P, D, Q;
    public RecyclerView list;
    public ContentPackAdapter adapter;

    public StickersPanelAbstract(ActivityServices services, ToolItem item) {
        super(services, item);
        G = P = AdobeImageEditorActivityAbstract.d_2.G(S());
        D = Q = Math.round(48 * S().getResources().getDisplayMetrics().density);
    }

    public abstract ContentPackAdapter u1(Context context, ContentPackAdapter.StickerBrowserListener listener);

    public abstract void n1(List<PackEntry> selection, PackEntry parent);

    /** Called when the packs are shown. */
    public abstract void y1();

    @Override
    public ViewGroup H(LayoutInflater inflater, ViewGroup parent) {
        list = new RecyclerView(S());
        list.setLayoutManager(new LinearLayoutManager(S(), LinearLayoutManager.HORIZONTAL, false));
        return list;
    }

    @Override
    public ViewGroup o() {
        return list;
    }

    @Override
    public void s0(Bitmap bitmap, Bundle data, PanelSaveState state) {
        super.s0(bitmap, data, state);
        adapter = u1(S(), this);
        adapter.setPacks(X(CdsService.class).getPacks(Cds.PackType.STICKER));
        list.setAdapter(adapter);
        M0(false);
        y1();
    }

    @Override
    public void onPackClick(PackEntry pack) {
        List<PackEntry> items = new ArrayList<>();
        for (String item : pack.items) items.add(new PackEntry(item, pack.type, java.util.Collections.singletonList(item)));
        adapter.setItems(items);
        n1(items, pack);
    }

    @Override
    public void onItemClick(PackEntry item) {
        try (InputStream in = S().getAssets().open(item.items.get(0))) {
            Bitmap sticker = BitmapFactory.decodeStream(in);
            if (f == null) f = g.copy(Bitmap.Config.ARGB_8888, true);
            float side = Math.min(f.getWidth(), f.getHeight()) / 3f;
            float scale = side / Math.max(sticker.getWidth(), sticker.getHeight());
            float w = sticker.getWidth() * scale, h = sticker.getHeight() * scale;
            float left = (f.getWidth() - w) / 2, top = (f.getHeight() - h) / 2;
            new Canvas(f).drawBitmap(sticker, null, new RectF(left, top, left + w, top + h), new Paint(Paint.FILTER_BITMAP_FLAG));
        } catch (Exception e) {
            j.j("sticker not read: %s", e);
            return;
        }
        T().z().setBitmap(f);
        Q0(true);
        M0(true);
    }

    /** A dialog's button: it closes the dialog. */
    public void F1(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Shows the pack at a position. */
    public void G1(int position) {
        list.scrollToPosition(position);
    }

    /** Reads a sticker image and hands it to the subscriber. */
    public void J1(Context context, Uri uri, Subscriber<? super Bitmap> subscriber) {
        readImage(context, uri, subscriber);
    }

    /** Reads an image of a content pack and hands it to the subscriber, or its error. */
    static void readImage(Context context, Uri uri, Subscriber<? super Bitmap> subscriber) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            subscriber.onNext(BitmapFactory.decodeStream(in));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
