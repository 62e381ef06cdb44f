package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import h.k.c.f_2;
import h.k.c.h_2;

/**
 * An image record from MediaStore; all fields, numbers included, are kept as strings and any may
 * be null.
 */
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
                 String mimeType, String title, int mask, f_2 marker) {
        // Bit n of mask, from 0x1 for albumName to 0x400 for title, nulls the nth parameter in
        // declaration order.
        this((mask & 1) != 0 ? null : albumName, (mask & 2) != 0 ? null : photoId,
                (mask & 4) != 0 ? null : dateAdded, (mask & 8) != 0 ? null : dateModified,
                (mask & 0x10) != 0 ? null : photoName, (mask & 0x20) != 0 ? null : photoPath,
                (mask & 0x40) != 0 ? null : width, (mask & 0x80) != 0 ? null : height,
                (mask & 0x100) != 0 ? null : size, (mask & 0x200) != 0 ? null : mimeType,
                (mask & 0x400) != 0 ? null : title);
    }

    public Photo() {
        this(null, null, null, null, null,
                null, null, null, null, null, null, 2047,
                null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two photos are equal only when all eleven fields match, with two nulls counting as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Photo) {
                Photo photo = (Photo) other;
                if (h_2.a(albumName, photo.albumName) && h_2.a(photoId, photo.photoId) && h_2.a(dateAdded, photo.dateAdded) && h_2.a(dateModified, photo.dateModified) && h_2.a(photoName, photo.photoName) && h_2.a(photoPath, photo.photoPath) && h_2.a(width, photo.width) && h_2.a(height, photo.height) && h_2.a(size, photo.size) && h_2.a(mimeType, photo.mimeType) && h_2.a(title, photo.title)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Hash folds the same eleven fields as equals with a multiplier of 31, null counting as 0, so
     * equal photos hash alike.
     */
    public int hashCode() {
        String albumName = this.albumName;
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
     * Write order must stay in step with PhotoCreator, which reads the eleven strings back
     * positionally.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        h_2.e(parcel, "parcel");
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
