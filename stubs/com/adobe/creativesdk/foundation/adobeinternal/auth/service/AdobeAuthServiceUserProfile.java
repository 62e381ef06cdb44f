// Stand-in for the Adobe foundation's parcelable user profile of its auth service (a sign-in
// service's part, not served): writeToParcel and i (read back from a parcel).
package com.adobe.creativesdk.foundation.adobeinternal.auth.service;

import android.os.Parcel;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;

public class AdobeAuthServiceUserProfile extends AdobeAuthUserProfile {
    public AdobeAuthServiceUserProfile() {
    }

    public AdobeAuthServiceUserProfile(String adobeId, String displayName, String email) {
        super(adobeId, displayName, email);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adobeId);
        dest.writeString(displayName);
        dest.writeString(email);
    }

    /** Reads the fields back from a parcel. */
    public void i(Parcel in) {
        adobeId = in.readString();
        displayName = in.readString();
        email = in.readString();
    }
}
