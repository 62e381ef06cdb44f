/*
 * Binder IPC contract for reporting SKUs. A caller streams arrays through onSkusReceived, then
 * ends with onSkusComplete or signals onSkusError. The nested stub unpacks transactions 1, 2 and 3
 * into those methods. The nested proxy sends them one-way, so a sender never learns whether the
 * receiver handled a call or threw. The descriptor string and the codes must match on both sides.
 */
package account.billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SkusCallback extends IInterface
{
    void onSkusComplete() throws RemoteException;

    void onSkusError() throws RemoteException;

    /**
     * The array travels as a Parcel string array. The stub rebuilds it with createStringArray.
     */
    void onSkusReceived(final String[] skus) throws RemoteException;

    public abstract static class SkusCallbackStub extends Binder implements SkusCallback
    {
        public SkusCallbackStub() {
            this.attachInterface(this, "com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
        }
        
        /**
         * Returns null for a null binder and the local object when one is registered. Otherwise it
         * wraps the binder in a SkusCallbackProxy.
         */
        public static SkusCallback asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
            if (queryLocalInterface instanceof SkusCallback) {
                return (SkusCallback)queryLocalInterface;
            }
            return new SkusCallbackProxy(binder);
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
                // Replies to the framework's descriptor query. This is the only branch that writes
                // to reply.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    return true;
                }
                case 1: {
                    data.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    // No writeNoException follows, because one-way callers pass no reply parcel to
                    // write into.
                    this.onSkusReceived(data.createStringArray());
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    this.onSkusComplete();
                    return true;
                }
                case 3: {
                    // Leaves the switch so that code 3 reaches the shared tail below. Every other
                    // unknown code has already returned through super.onTransact in the default
                    // branch.
                    break;
                }
            }
            // Reached only for code 3: after the token check, onSkusError runs.
            data.enforceInterface("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
            this.onSkusError();
            return true;
        }
        
        // All calls are one-way: no reply parcel is read.
        public static class SkusCallbackProxy implements SkusCallback
        {
            public IBinder remote;
            
            public SkusCallbackProxy(final IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.remote;
            }
            
            @Override
            public void onSkusComplete() throws RemoteException {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    // One-way: the call returns without waiting and no reply parcel
                    // is passed.
                    this.remote.transact(2, data, null, FLAG_ONEWAY);
                }
                finally {
                    data.recycle();
                }
            }
            
            @Override
            public void onSkusError() throws RemoteException {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    // Code 3 matches the branch that the stub sends to onSkusError.
                    this.remote.transact(3, data, null, FLAG_ONEWAY);
                }
                finally {
                    data.recycle();
                }
            }
            
            @Override
            public void onSkusReceived(final String[] skus) throws RemoteException {
                final Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.adobe.creativesdk.aviary.internal.account.IAidlAdobeSkusCallback");
                    // A null array is allowed here. writeStringArray records it so that
                    // createStringArray returns null on the stub side.
                    data.writeStringArray(skus);
                    this.remote.transact(1, data, null, FLAG_ONEWAY);
                }
                finally {
                    data.recycle();
                }
            }
        }
    }
}
