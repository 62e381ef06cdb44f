package app.auth.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.adobe.creativesdk.foundation.adobeinternal.auth.service.AdobeAuthServiceUserProfile;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;

/**
 * Binder service for login and logout; transaction codes 1 to 6 follow the order handled in
 * onTransact.
 */
public interface AuthService extends IInterface{

    public boolean isLoggedIn();

    public AdobeAuthServiceUserProfile getUserProfile();

    public void refresh (ParcelPayload parcelPayload, LoginCallback loginCallback);

    public void logout(LogoutCallback logoutCallback);

    public void login(ParcelPayload parcelPayload, LoginCallback loginCallback);

    public void loginWithErrorCode(final AdobeAuthErrorCode adobeAuthErrorCode, final ParcelPayload parcelPayload, final LoginCallback loginCallback);

    public abstract class Stub extends Binder implements AuthService {

        /**
         * Registers this object under the descriptor so queryLocalInterface finds it in-process.
         */
        public Stub() {
            this.attachInterface(this, "com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthService");
        }

        public IBinder asBinder(){
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query with the interface name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthService");
                    return true;
                }

                case 1: {
                    // Each case rejects a parcel whose interface token does not match this
                    // descriptor.
                    data.enforceInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthService");
                    boolean _result = this.isLoggedIn();
                    reply.writeNoException();
                    // A boolean travels as an int: 1 for true, 0 for false.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }

                case 2: {
                    data.enforceInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthService");
                    AdobeAuthServiceUserProfile _result = this.getUserProfile();
                    reply.writeNoException();
                    // Null profiles are sent as a lone 0; otherwise 1 followed by the profile.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case 3: {
                    data.enforceInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthService");
                    // The fields must be read in the order the caller wrote them: payload flag,
                    // payload, then the callback binder.
                    ParcelPayload _payload = (data.readInt() != 0) ? ParcelPayload.CREATOR.createFromParcel(data) : null;
                    // A null binder yields a null callback, which is passed on as is.
                    this.refresh(_payload, LoginCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }

                case 4: {
                    data.enforceInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthService");
                    this.logout(LogoutCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }

                case 5: {
                    data.enforceInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthService");
                    ParcelPayload _payload = (data.readInt() != 0) ? ParcelPayload.CREATOR.createFromParcel(data) : null;
                    this.login(_payload, LoginCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }

                case 6: {
                    data.enforceInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthService");
                    AdobeAuthErrorCode _errorCode;
                    // A flag of 0 means no error code followed, so nothing more is read for it.
                    if (data.readInt() != 0) {
                        _errorCode = AdobeAuthErrorCode.CREATOR.createFromParcel(data);
                    } else {
                        _errorCode = null;
                    }
                    ParcelPayload _payload = (data.readInt() != 0) ? ParcelPayload.CREATOR.createFromParcel(data) : null;
                    this.loginWithErrorCode(_errorCode, _payload, LoginCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    // The error code is passed in and out: write it back to the caller
                    if (_errorCode != null) {
                        reply.writeInt(1);
                        _errorCode.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // Unknown codes go to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
