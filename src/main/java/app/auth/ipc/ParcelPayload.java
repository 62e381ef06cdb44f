/*
 * A Parcelable wrapper around one int, written and read as that single int, which AuthService
 * sends after its presence flag. CREATOR rebuilds it from the next int in the parcel.
 */
package app.auth.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPayload implements Parcelable {

    public int value;

    /**
     * Reads exactly one int, matching writeToParcel, so the parcel must be positioned at the
     * payload's field.
     */
    public ParcelPayload(final Parcel parcel){

        value = parcel.readInt();
    }

    @Override
    public int describeContents(){ return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags){ dest.writeInt(value); }

    public static final Parcelable.Creator<ParcelPayload> CREATOR = new Parcelable.Creator<ParcelPayload>()
    {
        @Override
        public ParcelPayload createFromParcel(final Parcel parcel) {
            return new ParcelPayload(parcel);
        }

        @Override
        public ParcelPayload[] newArray(int i) {
            return new ParcelPayload[i];
        }
    };

}
