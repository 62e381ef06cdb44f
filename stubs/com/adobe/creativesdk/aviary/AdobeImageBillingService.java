// Stand-in for the image-editor SDK's billing and sign-in service (billing and sign-in are not
// rebuilt): sign-in and sign-up requests go to the tree's AccountManager, whose content service
// stand-in refuses them; nothing is owned. Only a test's own call sets signedIn.
package com.adobe.creativesdk.aviary;

import account.billing.AccountManager;
import account.billing.PackRequestArgs;
import android.content.Context;
import android.util.Pair;
import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class AdobeImageBillingService {
    private static AdobeImageBillingService instance;
    public final BillingContentFactory factory;
    public boolean signedIn;

    private AdobeImageBillingService(Context context) {
        factory = new BillingContentFactory(context.getApplicationContext());
    }

    public static synchronized AdobeImageBillingService getInstance(Context context) {
        if (instance == null) instance = new AdobeImageBillingService(context);
        return instance;
    }

    public void requestLogin(PackRequestArgs args) {
        whenConnected(accounts -> accounts.signIn(args));
    }

    public void requestSignUp(PackRequestArgs args) {
        whenConnected(accounts -> accounts.signUp(args));
    }

    /** Binds the account manager off the main thread, then runs the request on it. */
    private void whenConnected(Action1<AccountManager> request) {
        AccountManager accounts = factory.accountManager;
        accounts.startSetupAsync().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ready -> request.call(accounts), Throwable::printStackTrace);
    }

    /** Whether the pair of (service ready, user) means signed in. */
    public Boolean _lambda$isAuthenticatedAsync$1(Pair<?, ?> result) {
        return signedIn && result != null && Boolean.TRUE.equals(result.first);
    }

    /** A billing session: hands a result pair to its subscriber. */
    public static final class a {
        public void c(Subscriber<Object> subscriber, Pair<?, ?> result) {
            subscriber.onNext(result);
            subscriber.onCompleted();
        }
    }
}
