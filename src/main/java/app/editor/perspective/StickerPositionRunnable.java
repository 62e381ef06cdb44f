/*
 * Captures a StickersPanelAbstract and an int position at creation; running it calls the panel's
 * G1 with that position, unchanged even if the list has shifted since.
 */
package app.editor.perspective;

import com.adobe.creativesdk.aviary.panels.StickersPanelAbstract;

public final class StickerPositionRunnable implements Runnable {
    public final StickersPanelAbstract panel;
    public final int position;

    public StickerPositionRunnable( StickersPanelAbstract panel, int position ) {
        this.panel = panel;
        this.position = position;
    }

    public static Runnable create( StickersPanelAbstract panel, int position ) {
        return new StickerPositionRunnable( panel, position );
    }

    @Override
    public void run() {
        panel.G1( position );
    }
}
