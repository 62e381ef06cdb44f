/*
 * Defines a binder interface for a remote authentication service together with its marshalling.
 * asInterface returns the local object when the binder lives in this process, and otherwise a
 * Proxy that packs each call into a Parcel with the interface token and transaction codes 1 to 6.
 * On the receiving side, Stub.onTransact checks the token, unpacks arguments in the same order the
 * Proxy wrote them, calls the abstract method and writes the reply. Nullable parcelables travel as
 * a 0/1 presence flag followed by their fields. Callbacks travel as binders that the other side
 * wraps through their own Stub.asInterface.
 */
package app.auth.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.adobe.creativesdk.foundation.adobeinternal.auth.service.AdobeAuthServiceUserProfile;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;

public interface AuthService extends IInterface{

    public boolean isLoggedIn() throws RemoteException;

    public AdobeAuthServiceUserProfile getUserProfile() throws RemoteException;

    public void refresh (ParcelPayload parcelPayload, LoginCallback loginCallback) throws RemoteException;

    public void logout(LogoutCallback logoutCallback) throws RemoteException;

    public void login(ParcelPayload parcelPayload, LoginCallback loginCallback) throws RemoteException;

    public void loginWithErrorCode(final AdobeAuthErrorCode adobeAuthErrorCode, final ParcelPayload parcelPayload, final LoginCallback loginCallback) throws RemoteException;

    /**
     * Subclasses implement the six methods. The constructor registers this object under DESCRIPTOR
     * so that queryLocalInterface finds it in-process and calls skip marshalling.
     */
    public abstract class Stub extends Binder implements AuthService {

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder(){
            return this;
        }

        /**
         * The local object in-process; otherwise a Proxy that sends each call as a transaction.
         */
        public static AuthService asInterface(IBinder b) {
            if (b == null) return null;
            IInterface local = b.queryLocalInterface(DESCRIPTOR);
            return local instanceof AuthService ? (AuthService) local : new Proxy(b);
        }

        /**
         * Must match on both ends. Proxy writes it as the interface token, and onTransact's
         * enforceInterface rejects a request whose token differs, so changing it breaks
         * compatibility with existing peers.
         */
        public static final String DESCRIPTOR = "com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthService";

        public static class Proxy implements AuthService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /** Sends one transaction and returns the reply, its exception already rethrown. */
            private Parcel transact(int code, Parcel data) throws RemoteException {
                // On success the reply is handed to the caller, which must recycle it after
                // reading. It is recycled here only when the call throws, while the request parcel
                // is recycled in every case, so callers must not touch data after passing it in.
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    // readException turns an exception recorded in the remote side's reply into a
                    // thrown exception here, before any result is read.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private static Parcel request() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /**
             * Writes 1 followed by the payload's fields, or just 0 for null. onTransact reads the
             * flag first and calls CREATOR only on 1, so the two must stay in step. For example, a
             * payload with value 7 becomes the ints 1, 7, and null becomes 0.
             */
            private static void writePayload(Parcel data, ParcelPayload payload) {
                data.writeInt(payload != null ? 1 : 0);
                if (payload != null) payload.writeToParcel(data, 0);
            }

            private static void writeCallback(Parcel data, IInterface callback) {
                // A null callback goes over as a null binder, which the receiving asInterface
                // turns back into null.
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            }

            @Override
            public boolean isLoggedIn() throws RemoteException {
                Parcel reply = transact(1, request());
                try {
                    // The stub writes 1 for true and 0 for false, so any non-zero int reads as
                    // logged in.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public AdobeAuthServiceUserProfile getUserProfile() throws RemoteException {
                Parcel reply = transact(2, request());
                try {
                    // A leading 0 means the service returned no profile. Otherwise the profile's
                    // own read method consumes the rest of the reply.
                    if (reply.readInt() == 0) return null;
                    AdobeAuthServiceUserProfile profile = new AdobeAuthServiceUserProfile();
                    profile.i(reply);
                    return profile;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void refresh(ParcelPayload payload, LoginCallback callback) throws RemoteException {
                Parcel data = request();
                writePayload(data, payload);
                writeCallback(data, callback);
                // The reply carries only the exception header, so it is recycled as soon as
                // transact has checked it.
                transact(3, data).recycle();
            }

            @Override
            public void logout(LogoutCallback callback) throws RemoteException {
                Parcel data = request();
                writeCallback(data, callback);
                transact(4, data).recycle();
            }

            @Override
            public void login(ParcelPayload payload, LoginCallback callback) throws RemoteException {
                Parcel data = request();
                writePayload(data, payload);
                writeCallback(data, callback);
                transact(5, data).recycle();
            }

            @Override
            public void loginWithErrorCode(AdobeAuthErrorCode errorCode, ParcelPayload payload, LoginCallback callback) throws RemoteException {
                Parcel data = request();
                // The error code goes first, then the payload, then the callback. Case 6 of
                // onTransact reads them in this same order.
                data.writeInt(errorCode != null ? 1 : 0);
                if (errorCode != null) errorCode.writeToParcel(data, 0);
                writePayload(data, payload);
                writeCallback(data, callback);
                transact(6, data).recycle();
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the platform's descriptor query. Answering with
                // DESCRIPTOR lets a client check which interface a binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case 1: {
                    // enforceInterface throws if the caller's token is not DESCRIPTOR, so each
                    // case checks it before reading any arguments.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isLoggedIn();
                    // writeNoException must come before the result, because the Proxy calls
                    // readException before reading any value.
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }

                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    AdobeAuthServiceUserProfile _result = this.getUserProfile();
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the parcelable it is being written
                        // as a return value rather than as an argument.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the presence flag written by writePayload. On 1, the payload is
                    // rebuilt from the next int.
                    ParcelPayload _payload = (data.readInt() != 0) ? ParcelPayload.CREATOR.createFromParcel(data) : null;
                    // The callback binder is wrapped by LoginCallback.Stub.asInterface. A callback
                    // from the same process comes back as the original object, and one from
                    // another process comes back as a LoginCallback proxy.
                    this.refresh(_payload, LoginCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }

                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    this.logout(LogoutCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }

                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    ParcelPayload _payload = (data.readInt() != 0) ? ParcelPayload.CREATOR.createFromParcel(data) : null;
                    this.login(_payload, LoginCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }

                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    AdobeAuthErrorCode _errorCode;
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

                default:
                    // Unknown codes fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
