// Stand-in for the image-editor SDK's billing and sign-in service (billing and sign-in are not
// rebuilt): nothing is owned and nobody is signed in; requests go unanswered.
package com.adobe.creativesdk.aviary;

import android.content.Context;
import android.util.Pair;
import account.billing.PackRequestArgs;
import rx.Subscriber;

public final class AdobeImageBillingService {
    private static AdobeImageBillingService instance;
    /** Only a test's own call sets this. */
    public boolean signedIn;

    public static synchronized AdobeImageBillingService getInstance(Context context) {
        if (instance == null) instance = new AdobeImageBillingService();
        return instance;
    }

    public void requestLogin(PackRequestArgs args) {
    }

    public void requestSignUp(PackRequestArgs args) {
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
