/*
 * Carries sign-in or sign-up answers across a binder. Proxy sends onLoginError or onLoginSuccess
 * as one-way transactions 1 and 2, and Stub.onTransact reads them back and calls the local
 * implementation. The two sides share the descriptor check and the field order, so either one must
 * change with the other.
 */
package account.billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.adobe.creativesdk.aviary.internal.account.IAidlAdobeAuthUserProfile;

/**
 * Binder interface for the answer to a sign-in or sign-up request.
 */
public interface ILoginCallback extends IInterface {
    String DESCRIPTOR = "account.billing.ILoginCallback";

    void onLoginError(int errorCode) throws RemoteException;

    void onLoginSuccess(IAidlAdobeAuthUserProfile profile) throws RemoteException;

    abstract class Stub extends Binder implements ILoginCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILoginCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder from the same process yields the local object itself; any other binder gets
            // a Proxy.
            return local instanceof ILoginCallback ? (ILoginCallback) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    // enforceInterface rejects a parcel whose interface token is not this
                    // descriptor, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    onLoginError(data.readInt());
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int of 0 means there is no profile and yields null; any other
                    // value means a profile follows in the parcel.
                    onLoginSuccess(data.readInt() != 0 ? IAidlAdobeAuthUserProfile.CREATOR.createFromParcel(data) : null);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements ILoginCallback {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onLoginError(int errorCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    // FLAG_ONEWAY makes transact return without waiting for the callee, so no
                    // reply parcel is passed and no remote exception comes back.
                    remote.transact(1, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onLoginSuccess(IAidlAdobeAuthUserProfile profile) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence flag that the stub reads in case 2, before the profile
                    // itself.
                    data.writeInt(profile != null ? 1 : 0);
                    if (profile != null) profile.writeToParcel(data, 0);
                    remote.transact(2, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
