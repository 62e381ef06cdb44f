/*
 * Defines the binder callback through which the authentication service reports a login outcome:
 * onSuccess with a profile, or onError with an int code. Proxy packs each call into a Parcel under
 * the interface token with code 1 or 2, waits for the reply and rethrows any remote exception.
 * Stub.onTransact unpacks the data in the same order and invokes the implementation. The profile
 * is sent in and written back out, so after onSuccess the proxy re-reads into the same object the
 * profile that the receiver wrote.
 */
package app.auth.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.adobe.creativesdk.foundation.adobeinternal.auth.service.AdobeAuthServiceUserProfile;

public interface LoginCallback extends IInterface {

    public void onSuccess(AdobeAuthServiceUserProfile profile) throws RemoteException;

    public void onError(int errorCode) throws RemoteException;

    /**
     * Implementations subclass this. Attaching the descriptor lets asInterface hand back this
     * object directly when caller and callee share a process.
     */
    public static abstract class Stub extends Binder implements LoginCallback {
        public Stub() {
            attachInterface(this, "com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLoginCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Transaction 1 takes the profile in and sends it back out; 2 takes the error code.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLoginCallback");
                    return true;
                case 1: {
                    data.enforceInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLoginCallback");
                    // A 0 flag leaves the profile null, and onSuccess receives null.
                    AdobeAuthServiceUserProfile profile = null;
                    if (data.readInt() != 0) {
                        profile = new AdobeAuthServiceUserProfile();
                        profile.i(data);
                    }
                    onSuccess(profile);
                    reply.writeNoException();
                    // Written after onSuccess runs, so any changes the implementation made to the
                    // profile go back to the caller. The Proxy reads this flag and then the
                    // fields, in this order.
                    reply.writeInt(profile != null ? 1 : 0);
                    if (profile != null) profile.writeToParcel(reply, 0);
                    return true;
                }
                case 2:
                    data.enforceInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLoginCallback");
                    // The error code is a plain int with no presence flag, matching Proxy.onError.
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }


        /**
         * Returns null for a null binder, the local object when the binder was created in this
         * process, and otherwise a Proxy around it.
         */
        public static LoginCallback asInterface(final IBinder b) {

            if(b == null)
                return null;

            IInterface arg = b.queryLocalInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLoginCallback");

            if(arg instanceof LoginCallback){
                return (LoginCallback)  arg ;
            }
                else{
                    return new Proxy(b);
                }

        }


        public static class Proxy implements LoginCallback {

            public IBinder remote;

            public Proxy(IBinder b) {
                remote = b;
            }

            @Override
            public void onSuccess(AdobeAuthServiceUserProfile profile) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLoginCallback");
                    if(profile != null) {
                        data.writeInt(1);
                        profile.writeToParcel(data, 0);
                    } else{
                        data.writeInt(0);
                    }
                    // Flags 0 make this a blocking two-way call that returns once the remote
                    // onTransact has written its reply.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    // The profile is passed in and out: read back what the remote side wrote
                    if(reply.readInt() != 0) {
                        profile.i(reply);
                    }
                }
                finally {
                    // Both parcels are recycled whether or not the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int errorCode) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLoginCallback");
                    data.writeInt(errorCode);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {

                return remote;
            }

        }

    }

}
