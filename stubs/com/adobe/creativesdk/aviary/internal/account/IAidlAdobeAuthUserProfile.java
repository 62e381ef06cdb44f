// Stand-in for the image-editor SDK's parcelable user profile (a sign-in service's part, not
// served).
package com.adobe.creativesdk.aviary.internal.account;

import android.os.Parcel;
import android.os.Parcelable;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;

public class IAidlAdobeAuthUserProfile extends AdobeAuthUserProfile implements Parcelable {
    public IAidlAdobeAuthUserProfile(String adobeId, String displayName, String email) {
        super(adobeId, displayName, email);
    }

    protected IAidlAdobeAuthUserProfile(Parcel in) {
        super(in.readString(), in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adobeId);
        dest.writeString(displayName);
        dest.writeString(email);
    }

    public static final Creator<IAidlAdobeAuthUserProfile> CREATOR = new Creator<IAidlAdobeAuthUserProfile>() {
        @Override
        public IAidlAdobeAuthUserProfile createFromParcel(Parcel in) {
            return new IAidlAdobeAuthUserProfile(in);
        }

        @Override
        public IAidlAdobeAuthUserProfile[] newArray(int size) {
            return new IAidlAdobeAuthUserProfile[size];
        }
    };
}
