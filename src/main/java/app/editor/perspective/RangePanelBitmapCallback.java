/*
 * RxJava Action1 that hands a bitmap fixed at creation to NativeEffectRangePanel.x1, together with
 * each emitted value cast to Boolean.
 */
package app.editor.perspective;

import android.graphics.Bitmap;

import com.adobe.creativesdk.aviary.panels.NativeEffectRangePanel;

public final class RangePanelBitmapCallback implements rx.functions.Action1 {
    public final NativeEffectRangePanel panel;
    public final Bitmap bitmap;

    public RangePanelBitmapCallback( NativeEffectRangePanel panel, Bitmap bitmap ) {
        this.panel = panel;
        this.bitmap = bitmap;
    }

    public static rx.functions.Action1 create(
            NativeEffectRangePanel panel, Bitmap bitmap ) {
        return new RangePanelBitmapCallback( panel, bitmap );
    }

    @Override
    public void call( Object aVoid ) {
        // The same bitmap reference goes out with every emission.
        panel.x1( bitmap, (Boolean) aVoid );
    }
}
