package app.editor.actions;

import android.graphics.Point;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;

import editor.session.ToolItem;

/**
 * Defers a call to the activity's Z0 method until the Runnable is run, binding a ToolItem and a
 * Point at construction.
 */
public final class LayoutRunnable implements Runnable {

    public final AdobeImageEditorActivityAbstract activity;
    public final ToolItem target;
    public final Point point;

    public LayoutRunnable(AdobeImageEditorActivityAbstract activity, ToolItem target, Point point) {
        this.activity = activity;
        this.target = target;
        // Only the reference is stored, so any change to the Point's x or y before run is seen by
        // Z0.
        this.point = point;
    }

    public static Runnable create(AdobeImageEditorActivityAbstract activity, ToolItem target, Point point) {
        return new LayoutRunnable(activity, target, point);
    }

    @Override
    public void run() {
        this.activity.Z0(this.target, this.point);
    }
}
