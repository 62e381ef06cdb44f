package app.editor.actions;

import android.os.Bundle;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivityAbstract;
import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;

/**
 * Defers a call to the activity's a1 method, binding the Tools value and a state Bundle when the
 * Runnable is created.
 */
public final class ToolStateRunnable implements Runnable {

    public final AdobeImageEditorActivityAbstract activity;
    public final ToolsFactory.Tools tools;
    public final Bundle state;

    public ToolStateRunnable(AdobeImageEditorActivityAbstract activity, ToolsFactory.Tools tools, Bundle state) {
        this.activity = activity;
        this.tools = tools;
        // The Bundle is held by reference rather than copied, so entries added or removed before
        // run reach a1.
        this.state = state;
    }

    public static Runnable create(AdobeImageEditorActivityAbstract activity, ToolsFactory.Tools tools, Bundle state) {
        return new ToolStateRunnable(activity, tools, state);
    }

    @Override
    public void run() {
        this.activity.a1(this.tools, this.state);
    }
}
