/*
 * Dialog click listener that forwards both the dialog and the clicked button index unchanged to
 * StickersPanelAbstract.F1, so the panel handles every button.
 */
package app.editor.perspective;

import android.content.DialogInterface;

import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

public final class StickerDialogClickListener implements DialogInterface.OnClickListener {
    public final StickersPanelAbstract panel;

    public StickerDialogClickListener( StickersPanelAbstract panel ) {
        this.panel = panel;
    }

    public static DialogInterface.OnClickListener create( StickersPanelAbstract panel ) {
        return new StickerDialogClickListener( panel );
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i ) {
        panel.F1( dialogInterface, i );
    }
}
