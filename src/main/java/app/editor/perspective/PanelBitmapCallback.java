/*
 * RxJava Action1 that hands a bitmap fixed at creation back to AdjustPanel.onBitmapRendered,
 * together with each emitted value cast to Boolean; a non-Boolean value throws ClassCastException.
 */
package app.editor.perspective;

import android.graphics.Bitmap;

public final class PanelBitmapCallback implements rx.functions.Action1 {
    public final AdjustPanel panel;
    public final Bitmap bitmap;

    public PanelBitmapCallback( AdjustPanel panel, Bitmap bitmap ) {
        this.panel = panel;
        this.bitmap = bitmap;
    }

    public static rx.functions.Action1 create( AdjustPanel panel, Bitmap bitmap ) {
        return new PanelBitmapCallback( panel, bitmap );
    }

    @Override
    public void call( Object aVoid ) {
        panel.onBitmapRendered( bitmap, (Boolean) aVoid );
    }
}
