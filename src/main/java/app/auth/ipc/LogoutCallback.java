/*
 * Defines the binder callback for a logout result: onSuccess carries no data, and onError carries
 * an int code. Proxy sends code 1 or 2 under the interface token, waits for the reply header and
 * rethrows any exception the receiver reported. Stub.onTransact checks the token and calls the
 * implementation, writing nothing besides the exception header. AuthService's logout sends one of
 * these as a binder, and its stub rewraps it through asInterface.
 */
package app.auth.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LogoutCallback extends IInterface {

    public void onSuccess() throws RemoteException;
    public abstract void onError(int errorCode) throws RemoteException;

    public static abstract class Stub extends Binder implements LogoutCallback {

        public Stub(){
            // Registers the descriptor so that queryLocalInterface in asInterface returns this
            // object for in-process callers, bypassing Parcel marshalling.
            attachInterface(this, "com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLogoutCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Transaction 1 is a logout done; 2 carries the failure code.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLogoutCallback");
                    return true;
                case 1:
                    data.enforceInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLogoutCallback");
                    onSuccess();
                    // The reply holds only the no-exception header, which Proxy's readException
                    // consumes.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLogoutCallback");
                    // Reads the single int written by Proxy.onError.
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * A null binder gives null, so a logout sent without a callback reaches the implementation
         * as null.
         */
        public static LogoutCallback asInterface(IBinder b){

            if(b == null)
                return null;

            android.os.IInterface arg = b.queryLocalInterface("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLogoutCallback");
            if(arg instanceof LogoutCallback)
                return (LogoutCallback) arg;
            else
                return new Proxy(b);
        }


        public static class Proxy implements LogoutCallback {

            public IBinder remote;
            public Proxy (IBinder remote){
                this.remote = remote;
            }

            @Override
            public void onSuccess() throws RemoteException {

                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLogoutCallback");
                    // Blocks until the receiver's onTransact has run, since flags 0 requests a
                    // two-way call.
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycled in finally so that both pooled parcels are returned even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(int errorCode) throws RemoteException  {

                final Parcel _data = Parcel.obtain();
                final Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.adobe.creativesdk.foundation.adobeinternal.auth.service.IAdobeAuthLogoutCallback");
                    _data.writeInt(errorCode);
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public IBinder asBinder() { return remote; }
        }

    }

}
