/*
 * Defines the billing content service's binder protocol in both directions. Proxy turns each call
 * into a numbered transaction on a remote binder, and Stub.onTransact reads the same code back and
 * calls the local implementation. Codes 1 to 7 are commands that return only the exception header.
 * Codes 8 to 13 are getters that send only the interface token and read one answer. Each code and
 * the order of its fields form a contract, so a change on one side needs the matching change on
 * the other.
 */
package account.billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.adobe.creativesdk.foundation.adobeinternal.auth.service.AdobeAuthServiceUserProfile;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;

import java.util.List;

/**
 * Binder interface of the billing content service: sign-in, sign-up and logout requests, the
 * owned packs, and the session's state. Its descriptor is its class name, the action the service
 * is bound with.
 */
public interface IBillingContentService extends IInterface {
    /**
     * The same string goes into every request's interface token and into the stub's
     * enforceInterface check, so both sides must use it.
     */
    String DESCRIPTOR = "account.billing.IBillingContentService";

    /** Drops a login callback. */
    void unregisterLoginListener(ILoginCallback callback) throws RemoteException;

    /** A sign-in or sign-up request, answered through the callback. */
    void registerLoginListener(ILoginCallback callback) throws RemoteException;

    /** A logout request, answered through the callback. */
    void logout(LogoutCallback callback) throws RemoteException;

    /** The owned packs among the skus (all of them when null), in batches, then complete. */
    void requestProductDetails(List<String> skus, String skuType, SkusCallback callback) throws RemoteException;

    void registerSignInCallback(IImsSignInCallback callback) throws RemoteException;

    void registerRefreshCallback(IImsRefreshTokenCallback callback) throws RemoteException;

    void reset() throws RemoteException;

    String getUserId() throws RemoteException;

    String getAccessToken() throws RemoteException;

    long getTimestamp() throws RemoteException;

    AdobeAuthUserProfile getUserProfile() throws RemoteException;

    boolean isReady() throws RemoteException;

    boolean isSignedIn() throws RemoteException;

    /**
     * Base for the in-process implementation: attaching the descriptor lets asInterface hand
     * callers in the same process this object instead of a Proxy.
     */
    abstract class Stub extends Binder implements IBillingContentService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBillingContentService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder that is not local to this process is wrapped in a Proxy, which forwards
            // each call as a transaction.
            return local instanceof IBillingContentService ? (IBillingContentService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION answers the descriptor query without checking an interface
            // token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside 1 to 13 go to Binder's own handling before any interface check is
            // made.
            if (code < 1 || code > 13) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case 1: unregisterLoginListener(ILoginCallback.Stub.asInterface(data.readStrongBinder())); break;
                case 2: registerLoginListener(ILoginCallback.Stub.asInterface(data.readStrongBinder())); break;
                case 3: logout(LogoutCallback.LogoutCallbackStub.asInterface(data.readStrongBinder())); break;
                // Reads the fields in the order Proxy.requestProductDetails writes them: the sku
                // list, then the sku type, then the callback binder.
                case 4: requestProductDetails(data.createStringArrayList(), data.readString(), SkusCallback.SkusCallbackStub.asInterface(data.readStrongBinder())); break;
                case 5: {
                    IBinder binder = data.readStrongBinder();
                    // Wraps the received binder in a lambda whose asBinder returns it; this fits
                    // because the callback interface declares no other method.
                    registerSignInCallback(() -> binder);
                    break;
                }
                case 6: {
                    IBinder binder = data.readStrongBinder();
                    registerRefreshCallback(() -> binder);
                    break;
                }
                case 7: reset(); break;
                // Codes 8 to 13 take no arguments and do nothing in this first switch.
                default: break;
            }
            // Every handled code writes the no-exception header, which Proxy.call reads with
            // readException before any answer.
            reply.writeNoException();
            switch (code) {
                case 8: reply.writeString(getUserId()); break;
                case 9: reply.writeString(getAccessToken()); break;
                case 10: reply.writeLong(getTimestamp()); break;
                case 11: {
                    AdobeAuthUserProfile profile = getUserProfile();
                    // A presence flag comes before the profile: 0 with nothing after it means no
                    // profile, and 1 is followed by the profile copied into an
                    // AdobeAuthServiceUserProfile.
                    reply.writeInt(profile != null ? 1 : 0);
                    if (profile != null) {
                        new AdobeAuthServiceUserProfile(profile.adobeId, profile.displayName, profile.email).writeToParcel(reply, 0);
                    }
                    break;
                }
                // Booleans travel as ints, 1 for true and 0 for false, and flag reads them back.
                case 12: reply.writeInt(isReady() ? 1 : 0); break;
                case 13: reply.writeInt(isSignedIn() ? 1 : 0); break;
                default: break;
            }
            return true;
        }

        public static class Proxy implements IBillingContentService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /** Sends a call: the arguments written by args, the answer read by the caller. */
            private Parcel call(int code, Parcel data) throws RemoteException {
                // On success the caller owns the returned reply and must recycle it; on failure
                // the reply is recycled here and the exception is rethrown.
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    // readException rethrows an exception that the service reported in the reply
                    // header.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    // The request parcel is recycled in every case, so callers must not touch data
                    // after this call.
                    data.recycle();
                }
            }

            private static Parcel request() {
                Parcel data = Parcel.obtain();
                // Every request starts with the descriptor token that the stub's enforceInterface
                // checks.
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void send(int code, IInterface callback) throws RemoteException {
                Parcel data = request();
                // A null callback is sent as a null binder, which the stub's asInterface turns
                // back into null.
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(code, data).recycle();
            }

            @Override
            public void unregisterLoginListener(ILoginCallback callback) throws RemoteException {
                send(1, callback);
            }

            @Override
            public void registerLoginListener(ILoginCallback callback) throws RemoteException {
                send(2, callback);
            }

            @Override
            public void logout(LogoutCallback callback) throws RemoteException {
                send(3, callback);
            }

            @Override
            public void requestProductDetails(List<String> skus, String skuType, SkusCallback callback) throws RemoteException {
                Parcel data = request();
                data.writeStringList(skus);
                data.writeString(skuType);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                // Only the exception header comes back, so the reply is recycled unread.
                call(4, data).recycle();
            }

            @Override
            public void registerSignInCallback(IImsSignInCallback callback) throws RemoteException {
                send(5, callback);
            }

            @Override
            public void registerRefreshCallback(IImsRefreshTokenCallback callback) throws RemoteException {
                send(6, callback);
            }

            @Override
            public void reset() throws RemoteException {
                call(7, request()).recycle();
            }

            /**
             * Shared by the two string getters: sends a request with no arguments and reads one
             * string answer.
             */
            private String string(int code) throws RemoteException {
                Parcel reply = call(code, request());
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            private boolean flag(int code) throws RemoteException {
                Parcel reply = call(code, request());
                try {
                    // Any nonzero int counts as true, matching the stub's 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getUserId() throws RemoteException {
                return string(8);
            }

            @Override
            public String getAccessToken() throws RemoteException {
                return string(9);
            }

            @Override
            public long getTimestamp() throws RemoteException {
                Parcel reply = call(10, request());
                try {
                    return reply.readLong();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public AdobeAuthUserProfile getUserProfile() throws RemoteException {
                Parcel reply = call(11, request());
                try {
                    // A 0 flag means the service had no profile; otherwise the profile fields
                    // follow in the reply.
                    if (reply.readInt() == 0) return null;
                    AdobeAuthServiceUserProfile profile = new AdobeAuthServiceUserProfile();
                    profile.i(reply);
                    return profile;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isReady() throws RemoteException {
                return flag(12);
            }

            @Override
            public boolean isSignedIn() throws RemoteException {
                return flag(13);
            }
        }
    }
}
