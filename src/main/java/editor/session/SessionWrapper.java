/*
 * Builds an in-memory session record from a database Cursor row, copies it field by field, and
 * renders it as text. fromCursor first checks the cursor with SessionBase.isValid, reads
 * session_id to construct the object, then fills each public field only from the columns the
 * cursor actually has. Fields whose columns are absent keep Java defaults (0 or null), so callers
 * can query a subset of columns. clone and toString read the same public fields that fromCursor
 * writes.
 */
package editor.session;

import android.database.Cursor;
import android.net.Uri;

import editor.database.SessionBase;

/**
 * Public mutable fields hold one session row's values, while the id comes from the constructor
 * argument passed on to SessionBase.
 */
public final class SessionWrapper extends SessionBase {

	public Uri data;
	public int megapixels;
	public int orientation;
	public int inputWidth;
	public int inputHeight;
	public int outputWidth;
	public int outputHeight;
	public long creationTime;
	public String outputData;
	public String outputPath;
	public long lastAction;

	/**
	 * get SessionWrapper instance from a Cursor
	 *
	 * @param c a {@link android.database.Cursor} object.
	 * @return a {@link editor.session.SessionWrapper} object.
	 */
	public static SessionWrapper fromCursor( Cursor c ) {
		// When this check fails the method returns null, so callers must handle a null result.
		if( SessionBase.isValid( c ) ) {
			// session_id is read without an index check, so the cursor must include that column.
			long sessionId = c.getLong( c.getColumnIndex( "session_id" ) );

			SessionWrapper result = new SessionWrapper( sessionId );

			int index;

			// getColumnIndex returns -1 for a column not in the cursor's projection, and each step
			// below uses that to skip it; for example, a query without session_mp leaves
			// megapixels at 0.
			index = c.getColumnIndex( "session_data" );
			// A null session_data value leaves data unset.
			if( index > -1 && !c.isNull( index ) ) result.data = Uri.parse( c.getString( index ) );

			index = c.getColumnIndex( "session_mp" );
			if( index > -1 ) result.megapixels = c.getInt( index );

			index = c.getColumnIndex( "session_orientation" );
			if( index > -1 ) result.orientation = c.getInt( index );

			index = c.getColumnIndex( "session_creation_time" );
			if( index > -1 ) result.creationTime = c.getLong( index );

			index = c.getColumnIndex( "session_output_data" );
			// Unlike session_data, these string columns are copied even when the stored value is
			// null, giving a null field.
			if( index > -1 ) result.outputData = c.getString( index );

			index = c.getColumnIndex( "session_output_path" );
			if( index > -1 ) result.outputPath = c.getString( index );

			index = c.getColumnIndex( "session_output_width" );
			if( index > -1 ) result.outputWidth = c.getInt( index );

			index = c.getColumnIndex( "session_output_height" );
			if( index > -1 ) result.outputHeight = c.getInt( index );

			index = c.getColumnIndex( "session_input_width" );
			if( index > -1 ) result.inputWidth = c.getInt( index );

			index = c.getColumnIndex( "session_input_height" );
			if( index > -1 ) result.inputHeight = c.getInt( index );

			index = c.getColumnIndex( "session_last_action" );
			if( index > -1 ) result.lastAction = c.getLong( index );

			return result;
		}
		return null;
	}

	/**
	 * <p>Constructor for SessionWrapper.</p>
	 *
	 * @param sessionId a long.
	 */
	public SessionWrapper( long sessionId ) {
		super( sessionId );
	}

	/** {@inheritDoc} */
	@Override
	public Object clone() {
		// The clone gets the same id and the same field values; data, outputData and outputPath
		// refer to the same objects as in the source.
		SessionWrapper clone = new SessionWrapper( id );
		clone.inputHeight = this.inputHeight;
		clone.inputWidth = this.inputWidth;
		clone.outputHeight = this.outputHeight;
		clone.outputWidth = this.outputWidth;
		clone.creationTime = this.creationTime;
		clone.data = this.data;
		clone.megapixels = this.megapixels;
		clone.orientation = this.orientation;
		clone.outputData = this.outputData;
		clone.outputPath = this.outputPath;
		clone.lastAction = this.lastAction;
		return clone;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Input and output dimensions are not part of this text.
		final StringBuilder sb = new StringBuilder( "SessionWrapper{" );
		sb.append( "id=" ).append( id );
		sb.append( ", data=" ).append( data );
		sb.append( ", megapixels=" ).append( megapixels );
		sb.append( ", orientation=" ).append( orientation );
		sb.append( ", creationTime=" ).append( creationTime );
		sb.append( ", outputData=" ).append( outputData );
		sb.append( ", outputPath=" ).append( outputPath );
		sb.append( ", lastAction=" ).append( lastAction );
		sb.append( '}' );
		return sb.toString();
	}

}
