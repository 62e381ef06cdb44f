package account.billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for logout notifications; the descriptor string must match on both sides or
 * enforceInterface rejects the call.
 */
public interface LogoutCallback extends IInterface
{
    void onLogout() throws RemoteException;

    void onLogoutProgress(final int p0) throws RemoteException;

    /**
     * Receiving side: subclass and implement the two callbacks; incoming transactions are
     * dispatched in onTransact.
     */
    public abstract static class LogoutCallbackStub extends Binder implements LogoutCallback
    {
        public LogoutCallbackStub() {
            this.attachInterface((IInterface)this, "com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
        }
        
        /**
         * Returns the local object directly when the binder lives in this process, so calls skip
         * parceling; otherwise wraps it in a proxy. A null binder yields null.
         */
        public static LogoutCallback asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
            if (queryLocalInterface != null && queryLocalInterface instanceof LogoutCallback) {
                return (LogoutCallback)queryLocalInterface;
            }
            return new LogoutCallbackProxy(binder);
        }
        
        @Override
        public IBinder asBinder() {
            return (IBinder)this;
        }
        
        @Override
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            // Codes 1 and 2 must stay in step with the proxy's transact codes; unknown codes fall
            // through to Binder's default handling.
            switch (n) {
                default: {
                    return super.onTransact(n, parcel, parcel2, n2);
                }
                // 1598968902 is IBinder.INTERFACE_TRANSACTION
                case 1598968902: {
                    parcel2.writeString("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    return true;
                }
                case 1: {
                    // Rejects a parcel whose interface token differs from this descriptor before
                    // any argument is read.
                    parcel.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    this.onLogout();
                    // The caller blocks on readException, so a reply header must always be
                    // written.
                    parcel2.writeNoException();
                    return true;
                }
                case 2: {
                    parcel.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    this.onLogoutProgress(parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                }
            }
        }
        
        /**
         * Sending side: each call is a blocking two-way transaction that rethrows a remote
         * exception via readException.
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
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                }
                finally {
                    // Both parcels are recycled even when transact throws, returning them to the
                    // pool.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            @Override
            public void onLogoutProgress(final int n) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeLogoutCallback");
                    // Must be written after the token, in the same order the stub reads it.
                    obtain.writeInt(n);
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
