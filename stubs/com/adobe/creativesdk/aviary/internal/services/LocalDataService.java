// Stand-in for the image-editor SDK's local settings service (not served): the editor's
// preferences, read from this app's shared preferences.
package com.adobe.creativesdk.aviary.internal.services;

import android.content.Context;
import app.task.EditorActivityBase;

public final class LocalDataService extends BaseContextService {
    public LocalDataService(EditorActivityBase editor) {
        super(editor);
    }

    /** The boolean setting under key, or the default. */
    public boolean n(String key, Boolean defaultValue) {
        return editor.getBaseActivity().getSharedPreferences("editor", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
