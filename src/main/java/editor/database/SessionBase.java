package editor.database;

import android.database.Cursor;

/**
 * A row of the editing sessions, by its id.
 */
public abstract class SessionBase implements Cloneable {
    public final long id;

    public SessionBase(long id) {
        this.id = id;
    }

    /** Whether the cursor stands on a row. */
    public static boolean isValid(Cursor cursor) {
        // Position -1 (before the first row) and count (after the last) are both invalid, as are
        // null and closed cursors.
        return cursor != null && !cursor.isClosed() && cursor.getPosition() >= 0 && cursor.getPosition() < cursor.getCount();
    }

    @Override
    public abstract Object clone();
}
