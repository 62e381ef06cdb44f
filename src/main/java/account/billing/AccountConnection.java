/*
 * Wraps the image billing service so callers can read it directly or through an Rx observable
 * built anew for each subscription. Each subscription runs on the single-thread executor, and its
 * result or error is delivered on the Android main thread. Inside a subscription, the disposed
 * flag is checked and the service is emitted under the same lock, so a disposed connection yields
 * an IllegalStateException instead of a value. A null service is still emitted as the value.
 */
package account.billing;

import android.content.Context;

import app.task.ThreadUtils;

import com.adobe.android.common.log.LoggerFactory;
import com.adobe.creativesdk.aviary.AdobeImageBillingService;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Adobe image billing account asynchronous wrapper
 */
public class AccountConnection implements EditorHost {
    /**
     * One thread runs subscriptions, so service lookups happen in order and off the caller's
     * thread; it ends once idle for 10 seconds.
     */
    public final Executor executor = new ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    /**
     * Guards the disposed check together with the emission, so one subscription either errors or
     * delivers the service, never both.
     */
    public final Object lock = new Object();
    public AdobeImageBillingService service;
    public boolean disposed;

    public AccountConnection(Context context) {
        LoggerFactory.a("AdobeAccountConnection");
        // The service may be null, which isReady reports.
        this.service = AdobeImageBillingService.getInstance(context);
    }

    public AdobeImageBillingService getService() {
        return service;
    }

    public boolean isReady() {
        return service != null;
    }

    /**
     * Observes the adobe image billing service
     */
    public rx.Observable<AdobeImageBillingService> observeService() {
        return rx.Observable.create(
                new rx.Observable.OnSubscribe<AdobeImageBillingService>() {
                    @Override
                    public void call(final rx.Subscriber<? super AdobeImageBillingService> subscriber) {
                        ThreadUtils.checkThread();

                        synchronized (lock) {
                            if (disposed) {
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onError(new IllegalStateException("Already disposed"));
                                }

                                // Returning here keeps onNext and onCompleted from following
                                // onError, which Rx does not allow.
                                return;
                            }

                            // Skips emitting if the subscriber left while it waited in the
                            // executor queue or on the lock.
                            if (!subscriber.isUnsubscribed()) {
                              subscriber.onNext(service);
                              subscriber.onCompleted();
                            }
                        }
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.from(executor));
    }
}
