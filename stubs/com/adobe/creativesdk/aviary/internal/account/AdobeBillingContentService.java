// Stand-in for the image-editor SDK's billing content service (billing and sign-in are not
// rebuilt): a bound Service whose binder is the tree's IBillingContentService. Nobody is signed
// in and nothing is owned: sign-in and sign-up are refused, and only a test's own calls
// (signInForTest, ownForTest) set otherwise.
package com.adobe.creativesdk.aviary.internal.account;

import account.billing.IBillingContentService;
import account.billing.IImsRefreshTokenCallback;
import account.billing.IImsSignInCallback;
import account.billing.ILoginCallback;
import account.billing.Inventory;
import account.billing.LogoutCallback;
import account.billing.ServiceResultAdapter;
import account.billing.SkusCallback;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import rx.Observable;
import rx.functions.Action1;

public class AdobeBillingContentService extends Service {
    private static IAidlAdobeAuthUserProfile profile;
    private static String accessToken;
    private static long expiry = -1;
    private static final Set<String> owned = new HashSet<>();

    public static synchronized void signInForTest(IAidlAdobeAuthUserProfile user, String token, long expiresAt) {
        profile = user;
        accessToken = token;
        expiry = expiresAt;
    }

    public static synchronized void ownForTest(String pack) {
        owned.add(pack);
    }

    private final a binder = new a();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The service's binder. */
    public static class a extends IBillingContentService.Stub {
        /** Sends an inventory to a skus callback, then completes it. */
        public void f2(SkusCallback callback, Inventory inventory) {
            try {
                callback.onSkusReceived(inventory.getPacks().toArray(new String[0]));
                callback.onSkusComplete();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void unregisterLoginListener(ILoginCallback callback) {
        }

        @Override
        public void registerLoginListener(ILoginCallback callback) throws RemoteException {
            synchronized (AdobeBillingContentService.class) {
                if (profile != null) callback.onLoginSuccess(profile);
                else callback.onLoginError(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CANCELLED.ordinal());
            }
        }

        @Override
        public void logout(LogoutCallback callback) throws RemoteException {
            reset();
            callback.onLogout();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void requestProductDetails(List<String> skus, String skuType, SkusCallback callback) {
            Inventory inventory = new Inventory();
            synchronized (AdobeBillingContentService.class) {
                for (String pack : owned) if (skus == null || skus.contains(pack)) inventory.addPack(pack);
            }
            Observable.just(inventory).subscribe((Action1<Inventory>) ServiceResultAdapter.create(this, callback));
        }

        @Override
        public void registerSignInCallback(IImsSignInCallback callback) {
        }

        @Override
        public void registerRefreshCallback(IImsRefreshTokenCallback callback) {
        }

        /** Signs out: the session and its packs are gone. */
        @Override
        public void reset() {
            synchronized (AdobeBillingContentService.class) {
                profile = null;
                accessToken = null;
                expiry = -1;
                owned.clear();
            }
        }

        @Override
        public synchronized String getUserId() {
            synchronized (AdobeBillingContentService.class) {
                return profile == null ? null : profile.adobeId;
            }
        }

        @Override
        public String getAccessToken() {
            synchronized (AdobeBillingContentService.class) {
                return accessToken;
            }
        }

        @Override
        public long getTimestamp() {
            synchronized (AdobeBillingContentService.class) {
                return expiry;
            }
        }

        @Override
        public AdobeAuthUserProfile getUserProfile() {
            synchronized (AdobeBillingContentService.class) {
                return profile;
            }
        }

        /** The session is ready: signed in, with a token that has not expired. */
        @Override
        public boolean isReady() {
            synchronized (AdobeBillingContentService.class) {
                return profile != null && accessToken != null && expiry > System.currentTimeMillis();
            }
        }

        @Override
        public boolean isSignedIn() {
            synchronized (AdobeBillingContentService.class) {
                return profile != null;
            }
        }
    }
}
