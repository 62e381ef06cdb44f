// Stand-in for the image-editor SDK's service base (a host program's part, not served): a service
// made for one editor.
package com.adobe.creativesdk.aviary.internal.services;

import app.task.EditorActivityBase;

public abstract class BaseContextService {
    protected final EditorActivityBase editor;

    protected BaseContextService(EditorActivityBase editor) {
        this.editor = editor;
    }
}
