/*
 * Rebuilds a Photo from a Parcel. Java evaluates the arguments left to right, so the eleven
 * readString calls fill the fields in the order Photo.writeToParcel wrote them.
 */
package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel in) {
        Intrinsics.checkParameterIsNotNull(in, "in");
        return new Photo(in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString());
    }

    public final Object[] newArray(int size) {
        return new Photo[size];
    }
}
