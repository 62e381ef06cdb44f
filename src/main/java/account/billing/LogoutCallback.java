/*
 * Binder IPC contract for logout notifications. The nested stub receives transactions and
 * dispatches them to onLogout or onLogoutProgress. The nested proxy marshals those same two calls
 * into transactions on a remote IBinder. Both sides use the same descriptor string and transaction
 * codes, 1 for onLogout and 2 for onLogoutProgress, so changing either one on only one side breaks
 * the link between processes. Both calls are two-way: the proxy waits for a reply and rethrows any
 * exception that the stub side reports.
 */
package account.billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LogoutCallback extends IInterface
{
    void onLogout() throws RemoteException;

    void onLogoutProgress(final int errorCode) throws RemoteException;

    public abstract static class LogoutCallbackStub extends Binder implements LogoutCallback
    {
        /**
         * Registering under the descriptor lets queryLocalInterface find this object when caller
         * and callee are in the same process.
         */
        public LogoutCallbackStub() {
            this.attachInterface(this, "com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
        }
        
        /**
         * Returns null for a null binder. It returns the object itself when the binder is local,
         * so calls avoid parceling, and otherwise wraps the binder in a proxy.
         */
        public static LogoutCallback asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
            if (queryLocalInterface instanceof LogoutCallback) {
                return (LogoutCallback)queryLocalInterface;
            }
            return new LogoutCallbackProxy(binder);
        }
        
        @Override
        public IBinder asBinder() {
            return this;
        }
        
        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                // Answers the framework's descriptor query by writing the descriptor string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    return true;
                }
                // enforceInterface checks the token that the proxy wrote with writeInterfaceToken.
                // A mismatch throws before onLogout runs.
                case 1: {
                    data.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    this.onLogout();
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    // The int is read in the same position in which the proxy's writeInt placed
                    // it.
                    this.onLogoutProgress(data.readInt());
                    // Tells the caller that there was no error. The proxy's readException depends
                    // on this marker.
                    reply.writeNoException();
                    return true;
                }
            }
        }
        
        /**
         * Client-side implementation that holds the remote binder. Each method packs its arguments
         * into a fresh Parcel and blocks in transact until the stub replies.
         */
        public static class LogoutCallbackProxy implements LogoutCallback
        {
            public IBinder remote;
            
            public LogoutCallbackProxy(final IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.remote;
            }
            
            @Override
            public void onLogout() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    // Flags 0 makes this a synchronous call, which is why a reply parcel is
                    // supplied and read afterwards.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows on this side any exception that the remote side wrote into the
                    // reply.
                    reply.readException();
                }
                finally {
                    // Both parcels go back to the pool even if transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void onLogoutProgress(final int errorCode) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    // Written after the interface token, in the order the stub reads it: the token
                    // first, then the int.
                    data.writeInt(errorCode);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
