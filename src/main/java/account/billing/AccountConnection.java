package account.billing;

import android.content.Context;

import app.task.ThreadUtils;

import com.adobe.android.common.log.LoggerFactory;
import com.adobe.creativesdk.aviary.AdobeImageBillingService;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Adobe image billing account asynchronous wrapper
 */
public class AccountConnection {
    /**
     * One thread runs subscriptions, so service lookups happen in order and off the caller's
     * thread.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Guards disposed and service so a subscription never sees a half-finished dispose.
     */
    public final Object lock = new Object();
    public AdobeImageBillingService service;
    public boolean disposed;

    public AccountConnection(Context context) {
        LoggerFactory.a("AdobeAccountConnection");
        // The service may be null, which hasService reports.
        this.service = AdobeImageBillingService.getInstance(context);
    }

    public AdobeImageBillingService getService() {
        return service;
    }

    public boolean hasService() {
        return service != null;
    }

    /**
     * Observes the adobe image billing service
     */
    public n.b_2<AdobeImageBillingService> observeService() {
        // Emits the current service once and completes, or emits an error once disposed; nothing
        // is emitted to an unsubscribed subscriber.
        return n.b_2.j(
                new n.b_2.a_2<AdobeImageBillingService>() {
                    @Override
                    public void b(final n.f_2<? super AdobeImageBillingService> subscriber) {
                        // Runs first, before the lock is taken.
                        ThreadUtils.e();

                        synchronized (lock) {
                            if (disposed) {
                                if (!subscriber.b()) {
                                    subscriber.a(new IllegalStateException("Already disposed"));
                                }

                                // Returns without completing, so a disposed connection ends the
                                // stream only with the error.
                                return;
                            }

                            if (!subscriber.b()) {
                              // The service value is emitted as it stands, even when null.
                              subscriber.c(service);
                              subscriber.f();
                            }
                        }
                    }
                })
                .z(n.h.b.a_2.b())
                .H(n.n.a_2.b(executor));
    }
}
