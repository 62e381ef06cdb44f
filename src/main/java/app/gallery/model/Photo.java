/*
 * Holds one image's media-store fields as nullable strings and behaves as a value: equals and
 * hashCode compare every field, and toString prints them all. writeToParcel writes the eleven
 * fields in declaration order and PhotoCreator reads them back in the same order. This is also how
 * Album embeds photos in its own Parcel.
 */
package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Photo implements Parcelable {

    public static final Parcelable.Creator CREATOR = new PhotoCreator();
    public final String albumName;
    public final String photoId;
    public final String dateAdded;
    public final String dateModified;
    public final String photoName;
    public final String photoPath;
    public final String width;
    public final String height;
    public final String size;
    public final String mimeType;
    public final String title;

    /**
     * Any field may be null; nothing is checked or parsed, so numbers such as width and size stay
     * as text.
     */
    public Photo(String albumName, String photoId, String dateAdded, String dateModified,
                 String photoName, String photoPath, String width, String height, String size,
                 String mimeType, String title) {
        this.albumName = albumName;
        this.photoId = photoId;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.photoName = photoName;
        this.photoPath = photoPath;
        this.width = width;
        this.height = height;
        this.size = size;
        this.mimeType = mimeType;
        this.title = title;
    }

    public final String getPhotoPath() {
        return photoPath;
    }

    // Default-arguments constructor: each set bit in mask makes that parameter null.
    public Photo(String albumName, String photoId, String dateAdded, String dateModified,
                 String photoName, String photoPath, String width, String height, String size,
                 String mimeType, String title, int mask, DefaultConstructorMarker marker) {
        // Bits run from 0x1 for albumName through 0x400 for title in parameter order. E.g. mask
        // 0x20 alone nulls only photoPath.
        this((mask & 1) != 0 ? null : albumName, (mask & 2) != 0 ? null : photoId,
                (mask & 4) != 0 ? null : dateAdded, (mask & 8) != 0 ? null : dateModified,
                (mask & 0x10) != 0 ? null : photoName, (mask & 0x20) != 0 ? null : photoPath,
                (mask & 0x40) != 0 ? null : width, (mask & 0x80) != 0 ? null : height,
                (mask & 0x100) != 0 ? null : size, (mask & 0x200) != 0 ? null : mimeType,
                (mask & 0x400) != 0 ? null : title);
    }

    public Photo() {
        // Mask 2047 is 0x7FF, all eleven bits, so every field is null.
        this(null, null, null, null, null,
                null, null, null, null, null, null, 2047,
                null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two photos are equal when each of the eleven fields matches, with null equal only to null,
     * so separate reads of the same row compare equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Photo) {
                Photo photo = (Photo) other;
                if (Intrinsics.areEqual(albumName, photo.albumName) && Intrinsics.areEqual(photoId, photo.photoId) && Intrinsics.areEqual(dateAdded, photo.dateAdded) && Intrinsics.areEqual(dateModified, photo.dateModified) && Intrinsics.areEqual(photoName, photo.photoName) && Intrinsics.areEqual(photoPath, photo.photoPath) && Intrinsics.areEqual(width, photo.width) && Intrinsics.areEqual(height, photo.height) && Intrinsics.areEqual(size, photo.size) && Intrinsics.areEqual(mimeType, photo.mimeType) && Intrinsics.areEqual(title, photo.title)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String albumName = this.albumName;
        // Each field's hash, 0 for null, is added and the total is multiplied by 31 before the
        // next field, with no multiply after title. Equal photos therefore hash alike. E.g. a
        // photo whose only non-null field is title "a" hashes to 97, the hash of "a".
        int hash = (albumName != null ? albumName.hashCode() : 0)*31;
        String photoId = this.photoId;
        hash = (hash + (photoId != null ? photoId.hashCode() : 0))*31;
        String dateAdded = this.dateAdded;
        hash = (hash + (dateAdded != null ? dateAdded.hashCode() : 0))*31;
        String dateModified = this.dateModified;
        hash = (hash + (dateModified != null ? dateModified.hashCode() : 0))*31;
        String photoName = this.photoName;
        hash = (hash + (photoName != null ? photoName.hashCode() : 0))*31;
        String photoPath = this.photoPath;
        hash = (hash + (photoPath != null ? photoPath.hashCode() : 0))*31;
        String width = this.width;
        hash = (hash + (width != null ? width.hashCode() : 0))*31;
        String height = this.height;
        hash = (hash + (height != null ? height.hashCode() : 0))*31;
        String size = this.size;
        hash = (hash + (size != null ? size.hashCode() : 0))*31;
        String mimeType = this.mimeType;
        hash = (hash + (mimeType != null ? mimeType.hashCode() : 0))*31;
        String title = this.title;
        hash = (hash + (title != null ? title.hashCode() : 0));
        return hash;
    }

    public String toString() {
        return ("Photo(albumName=" + albumName + ", photoId=" + photoId + ", dateAdded=" + dateAdded +
                ", dateModified=" + dateModified + ", photoName=" + photoName + ", photoPath=" + photoPath +
                ", width=" + width + ", height=" + height + ", size=" + size +
                ", mimeType=" + mimeType + ", title=" + title + ")");
    }

    /**
     * The write order must match PhotoCreator's reads exactly. Adding, removing or reordering a
     * field here without changing both shifts every later value, including the rest of an Album's
     * Parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(albumName);
        parcel.writeString(photoId);
        parcel.writeString(dateAdded);
        parcel.writeString(dateModified);
        parcel.writeString(photoName);
        parcel.writeString(photoPath);
        parcel.writeString(width);
        parcel.writeString(this.height);
        parcel.writeString(size);
        parcel.writeString(mimeType);
        parcel.writeString(title);
    }
}
