package editor.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;

/**
 * Parcelable wrapper for a tool and its place in a tool list; the asset flag is computed once from
 * the tool at construction.
 */
final public class ToolItem implements Parcelable {

	public ToolsFactory.Tools tool;
	public int position;
	public int order;
	public final boolean asset;

	/**
	 * <p>Constructor for ToolItem.</p>
	 *
	 * @param tool a {@link com.adobe.creativesdk.aviary.internal.filters.ToolsFactory.Tools} object.
	 * @param position a int.
	 * @param order a int.
	 */
	public ToolItem( ToolsFactory.Tools tool, int position, int order ) {
		this.tool = tool;
		this.position = position;
		this.order = order;
		asset = isAssetTool( tool );
	}

	/**
	 * Asset tools are exactly effects, frames, overlays and stickers; any other tool, including
	 * null, gives false.
	 */
	public final boolean isAssetTool( ToolsFactory.Tools tool ) {
		return (tool == ToolsFactory.Tools.EFFECTS || tool == ToolsFactory.Tools.FRAMES || tool == ToolsFactory.Tools.OVERLAYS || tool == ToolsFactory.Tools.STICKERS);
	}

	/**
	 * Returns whether or not the tool wrapped by this class is an asset tool:
	 * Effects, Frames, Stickers or Overlays.
	 *
	 * @return a boolean.
	 */
	public boolean isAsset() {
		return asset;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		return "{" + "name: " + tool + "}";
	}

	/** {@inheritDoc} */
	@Override
	public int describeContents() {
		return 0;
	}

	/** {@inheritDoc} */
	@Override
	public void writeToParcel( final Parcel dest, final int flags ) {
		// Field order must match the Parcel constructor exactly, because the parcel carries values
		// in sequence with no names.
		dest.writeSerializable( tool );
		dest.writeInt( position );
		dest.writeInt( order );
		dest.writeByte( (byte) ( asset ? 1 : 0 ) );
	}

	public ToolItem( final Parcel source ) {
		tool = (ToolsFactory.Tools) source.readSerializable();
		position = source.readInt();
		order = source.readInt();
		// Asset is read back from the parcel rather than recomputed, so it keeps whatever value
		// the writer stored.
		asset = ( source.readByte() == 1 );
	}

	/** Parcelable Creator */
	public static final Creator CREATOR = new Creator() {
		@Override
		public ToolItem createFromParcel( final Parcel source ) {
			return new ToolItem( source );
		}

		@Override
		public ToolItem[] newArray( final int size ) {
			return new ToolItem[size];
		}
	};
}
