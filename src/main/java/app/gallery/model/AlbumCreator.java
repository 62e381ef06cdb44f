/*
 * Rebuilds an Album in the order Album.writeToParcel wrote it: id, name, photo count, that many
 * photos, then the selected flag.
 */
package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AlbumCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        Intrinsics.checkParameterIsNotNull(in, "in");
        String albumId = in.readString();
        String albumName = in.readString();
        int size = in.readInt();
        ArrayList<Photo> photos = new ArrayList<>(size);

        // The count runs down to zero, so a count of 0 reads no photos before the flag.
        while (0 != size) {
            photos.add((Photo) Photo.CREATOR.createFromParcel(in));
            --size;
        }

        return new Album(albumId, albumName, photos, 0 != in.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new Album[size];
    }
}
