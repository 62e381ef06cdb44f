package editor.session;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Base for session database helpers that closes the database when the helper is garbage collected,
 * so a helper dropped without an explicit close does not keep it open.
 */
public abstract class SessionDatabaseHelper extends SQLiteOpenHelper {

	public static final String TAG = SessionDatabaseHelper.class.getSimpleName();

	/**
	 * <p>Constructor for SessionDatabaseHelper.</p>
	 *
	 * @param context a {@link android.content.Context} object.
	 * @param name a {@link java.lang.String} object.
	 * @param factory a {@link android.database.sqlite.SQLiteDatabase.CursorFactory} object.
	 * @param version a int.
	 */
	public SessionDatabaseHelper( Context context, String name, SQLiteDatabase.CursorFactory factory, int version ) {
		super( context, name, factory, version );
	}

	/** {@inheritDoc} */
	@Override
	public void finalize() throws Throwable {
		Log.i( TAG, "finalize" );
		// Close runs before the superclass finalizer so the connection is released even if that
		// finalizer throws.
		close();
		super.finalize();
	}
}
