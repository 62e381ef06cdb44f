// Stand-in for the Adobe foundation's sign-in error codes (a sign-in service's part, not served):
// a Parcelable enum; its ordinal is what the broadcasts carry.
package com.adobe.creativesdk.foundation.auth;

import android.os.Parcel;
import android.os.Parcelable;

public enum AdobeAuthErrorCode implements Parcelable {
    ADOBE_AUTH_ERROR_CODE_NO_ERROR,
    ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR,
    ADOBE_AUTH_ERROR_CODE_USER_CANCELLED,
    ADOBE_AUTH_ERROR_CODE_NETWORK_ERROR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<AdobeAuthErrorCode> CREATOR = new Creator<AdobeAuthErrorCode>() {
        @Override
        public AdobeAuthErrorCode createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public AdobeAuthErrorCode[] newArray(int size) {
            return new AdobeAuthErrorCode[size];
        }
    };
}
