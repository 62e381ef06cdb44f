/*
 * Holds a named group of photos with a selected flag and flattens it into a Parcel for
 * AlbumCreator to rebuild. The photo list is stored by reference and stays mutable, so callers
 * fill it through getPhotos.
 */
package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class Album implements Parcelable {

    public static final Parcelable.Creator CREATOR = new AlbumCreator();
    public final ArrayList<Photo> photos;
    public String albumId;
    public String albumName;
    public boolean selected;

    /**
     * photosList must be non-null; it is kept as given, not copied.
     */
    public Album(String albumId, String albumName, ArrayList<Photo> photosList, boolean selected) {
        Intrinsics.checkParameterIsNotNull(photosList, "photosList");

        this.albumId = albumId;
        this.albumName = albumName;
        this.photos = photosList;
        this.selected = selected;
    }

    public final String getAlbumName() {
        return albumName;
    }

    public final void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public final void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public final ArrayList<Photo> getPhotos() {
        return photos;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    // Default-arguments constructor: each set bit in mask uses the default for that parameter.
    public Album(String albumId, String albumName, ArrayList photos, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to albumId, albumName, photos and selected. E.g. mask 15 gives a
        // null id and name, a new empty list and false.
        this((mask & 1) != 0 ? null : albumId, (mask & 2) != 0 ? null : albumName, (mask & 4) != 0
            ? new ArrayList()
            : photos, (mask & 8) != 0 ? false : selected);
    }

    public Album() {
        this(null, null, null, false, 15, null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the id, the name, the photo count, each photo's fields inline and finally selected as
     * 1 or 0. AlbumCreator must read in exactly this order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(albumId);
        parcel.writeString(albumName);
        Collection photos = (Collection) this.photos;
        parcel.writeInt(photos.size());

        for (Object data : photos) {
            ((Photo) data).writeToParcel(parcel, 0);
        }

        parcel.writeInt(selected ? 1 : 0);
    }
}
