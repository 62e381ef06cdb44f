package app.ui.support;

import android.content.Intent;

/**
 * An activity that takes the editor's codes, intents and results.
 */
public interface EditorActivity {
    /**
     * What each code means is left to the implementing activity.
     */
    void handleCode(int code);

    void handleIntent(Intent intent);

    void handleResult(Intent result);
}
