package account.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;

import app.task.ThreadUtils;

import com.adobe.android.common.log.LoggerFactory;
import com.adobe.creativesdk.aviary.internal.account.AdobeBillingContentService;
import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.adobe.creativesdk.aviary.internal.account.IAidlAdobeAuthUserProfile;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * Manages the connection to the billing content service and the account operations performed through it.
 */
public class AccountManager implements IBinder.DeathRecipient {

    /**
     * LOGGER
     */
    private static LoggerFactory.c_2 LOG = LoggerFactory.a( AccountManager.class.getSimpleName() );

    /**
     * syncronization semaphore
     */
    private final Semaphore semaphore = new Semaphore( 1 );

    /**
     * Set only by dispose(). After that, every public entry point that calls checkNotDisposed()
     * throws IllegalStateException.
     */
    private boolean disposed;
    private BillingContentFactory contextFactory;

    /**
     * Connected means both serviceConnection and service are non-null. binderDied() clears both at
     * once under the semaphore.
     */
    private ServiceConnection serviceConnection;
    private IBillingContentService service;

    /**
     * Construct a new AccountManager instance.
     *
     * @param parent
     *           The BillingContentFactory of this object
     */
    public AccountManager( BillingContentFactory parent ) {
        // Context is always read through this factory via getContext(). Clearing it in dispose()
        // makes getContext() return null, so later broadcasts are dropped.
        this.contextFactory = parent;
    }

    /**
     * Logs in the current user.<br />
     * The result is broadcast with the action {@code <package name>.adobeId.user.signin}.
     *
     * @param options
     *           the options
     */
    public void signIn( final PackRequestArgs options ) {
        // Both callbacks report through the same signin broadcast action. Callers can tell success
        // from failure only by the "error" extra.
        LOG.k( "login" );
        checkNotDisposed();
        checkSetupComplete();

        try {
            service.registerLoginListener( new ILoginCallback.Stub() {

                @Override
                public void onLoginError( int errorCode ) {
                    broadcastSignInError( errorCode, options );
                }

                @Override
                public void onLoginSuccess( final IAidlAdobeAuthUserProfile profile ) {
                    broadcastSignInSuccess( profile, options );
                }
            } );
        } catch ( RemoteException e ) {
            e.printStackTrace();
            // A failed remote call is reported through the same broadcast as a remote error, using
            // the UNKNOWN_ERROR ordinal, so receivers have a single path to handle.
            broadcastSignInError( AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR.ordinal(), options );
        }
    }

    /**
     * Performs user logout.
     */
    public void logout( final PackRequestArgs options ) throws RemoteException {
        LOG.k( "logout" );
        checkNotDisposed();
        checkSetupComplete();
        // Success and progress both go out as a logout broadcast. Success carries the NO_ERROR
        // ordinal as its "error" extra.
        service.logout( new LogoutCallback.LogoutCallbackStub() {

            @Override
            public void onLogoutProgress( int errorCode ) {
                broadcastLogoutResult( errorCode, options );
            }

            @Override
            public void onLogout() {
                broadcastLogoutResult( AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_NO_ERROR.ordinal(), options );
            }
        } );
    }

    /**
     * Query purchases async.
     *
     * @param skuType
     *           the sku type
     * @return the inventory result
     */
    public rx.Observable<Inventory> queryPurchasesAsync( final String skuType ) {
        LOG.h( "queryPurchasesAsync[%s]", Thread.currentThread() );
        // Binding happens first. The query runs only after setup emits its AccountResult, so the
        // checkSetupComplete() inside the query sees a connected service.
        return startSetupAsync().flatMap( result -> queryAllSkus( skuType, result ) );
    }

    /**
     * Query sku async.
     *
     * @param skus
     *           the skus
     * @param skuType
     *           the sku type
     * @return the inventory result
     */
    public rx.Observable<Inventory> querySkusAsync( final ArrayList<String> skus, final String skuType ) {
        LOG.h( "querySkusAsync[%s]", Thread.currentThread() );
        return startSetupAsync().flatMap( result -> querySkusWithCallback( skus, skuType, result ) );
    }

    /**
     * Query sku async internal.
     *
     * @param skus
     *           the skus
     * @param skuType
     *           the sku type
     * @return the inventory result
     */
    private rx.Observable<Inventory> querySkusAsyncInternal( final List<String> skus, final String skuType ) {
        LOG.h( "querySkusAsyncInternal[%s]", Thread.currentThread() );
        checkNotDisposed();
        checkSetupComplete();

        // The Inventory is filled across several callbacks. It is emitted once, in onSkusComplete,
        // and only then completed.
        return rx.Observable.create( new rx.Observable.OnSubscribe<Inventory>() {

            @Override
            public void call( final rx.Subscriber<? super Inventory> result ) {
                final Inventory inventory = new Inventory();

                try {
                    LOG.h( "querySkusAsyncInternal::call[%s]", Thread.currentThread() );

                    service.requestProductDetails( skus, skuType, new SkusCallback.SkusCallbackStub() {

                        @Override
                        public void onSkusComplete() {
                            // Each terminal callback checks result.isUnsubscribed() before emitting, so a
                            // callback arriving after the state has changed emits nothing.
                            if ( !result.isUnsubscribed() ) {
                                result.onNext( inventory );
                                result.onCompleted();
                            }
                        }

                        @Override
                        public void onSkusError() {
                            if ( !result.isUnsubscribed() ) {
                                result.onError( new Exception( "RemoteException" ) );
                                result.onCompleted();
                            }
                        }

                        @Override
                        public void onSkusReceived( String[] skus ) {
                            LOG.h( "onNext[%s]", Thread.currentThread() );

                            // Packs accumulate into the shared inventory. Several onSkusReceived
                            // calls before onSkusComplete add to one result.
                            if ( !result.isUnsubscribed() ) {
                                for ( String sku : skus ) {
                                    inventory.addPack( sku );
                                }
                            }
                        }
                    } );

                } catch ( RemoteException e ) {
                    e.printStackTrace();
                    // A RemoteException thrown by the request itself is passed to the subscriber
                    // instead of the generic "RemoteException" error used by onSkusError.
                    if ( !result.isUnsubscribed() ) {
                        result.onError( e );
                        result.onCompleted();
                    }
                }
            }
        } );
    }

    /**
     * Acquire semaphore.
     *
     * @throws InterruptedException
     *            the interrupted exception
     */
    private void acquireSemaphore() throws InterruptedException {
        // The semaphore has one permit and is not reentrant. A thread that already holds it and
        // calls acquire again blocks forever.
        LOG.j( "semaphore.acquire(%d)", semaphore.availablePermits() );
        semaphore.acquire();
        LOG.e( "semaphore.acquired(%d)", semaphore.availablePermits() );
    }

    /**
     * Release semaphore.
     */
    private void releaseSemaphore() {
        LOG.j( "semaphore.release(%d)", semaphore.availablePermits() );
        semaphore.release();
        LOG.e( "semaphore.released(%d)", semaphore.availablePermits() );
    }

    /**
     * Broadcasts the sign in success event
     * 
     * @param user
     *           the user
     * @param options
     *           the options
     */
    private void broadcastSignInSuccess( Parcelable user, PackRequestArgs options ) {
        if ( null != getContext() ) {
            Intent intent = new Intent( getContext().getPackageName() + ".adobeId.user.signin" );
            // Error codes are sent as enum ordinals. Receivers must compare against
            // AdobeAuthErrorCode.ordinal(), so reordering that enum changes the meaning of
            // broadcasts.
            intent.putExtra( "error", AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_NO_ERROR.ordinal() );
            intent.putExtra( "user", user );
            intent.putExtra( "options", options );
            getContext().sendBroadcast( intent );
        }
    }

    /**
     * Broadcasts the sign in error event
     * 
     * @param errorCode
     *           the error code
     * @param options
     *           the options
     */
    private void broadcastSignInError( int errorCode, PackRequestArgs options ) {
        if ( null != getContext() ) {
            Intent intent = new Intent( getContext().getPackageName() + ".adobeId.user.signin" );
            intent.putExtra( "error", errorCode );
            intent.putExtra( "options", options );
            getContext().sendBroadcast( intent );
        }
    }

    /**
     * Broadcasts the logout result event
     * 
     * @param error
     *           the error
     * @param options
     *           the options
     */
    private void broadcastLogoutResult( int error, PackRequestArgs options ) {
        // With no context, after dispose() or once the factory returns null, the event is silently
        // dropped.
        if ( null != getContext() ) {
            Intent intent = new Intent( getContext().getPackageName() + ".adobeId.user.logout" );
            intent.putExtra( "error", error );
            intent.putExtra( "options", options );
            getContext().sendBroadcast( intent );
        }
    }

    /**
     * Registers the given sign in callback with the service.
     *
     * @param callback
     *           the callback
     */
    public void updateProfile( IImsSignInCallback callback ) {
        checkNotDisposed();
        checkSetupComplete();

        try {
            // A RemoteException here is only printed. The caller gets no sign that registration
            // failed.
            service.registerSignInCallback( callback );
        } catch ( RemoteException e ) {
            e.printStackTrace();
        }
    }

    /**
     * Sign up.
     *
     * @param options
     *           the options
     */
    public void signUp( final PackRequestArgs options ) {
        LOG.k( "signUp" );
        checkNotDisposed();
        checkSetupComplete();

        try {
            service.registerLoginListener( new ILoginCallback.Stub() {

                @Override
                public void onLoginError( int errorCode ) {
                    broadcastSignInError( errorCode, options );
                }

                @Override
                public void onLoginSuccess( final IAidlAdobeAuthUserProfile profile ) {
                    broadcastSignInSuccess( profile, options );
                }
            } );
        } catch ( RemoteException e ) {
            e.printStackTrace();
            broadcastSignInError( AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR.ordinal(), options );
        }
    }

    /**
     * Starts the setup process by binding to the billing content service.<br/>
     * The returned result emits once the service is connected.
     * 
     */
    public rx.Observable<AccountResult> startSetupAsync() {
        LOG.c( "startSetupAsync" );

        return rx.Observable.create( new rx.Observable.OnSubscribe<AccountResult>() {

            @Override
            public void call( final rx.Subscriber<? super AccountResult> subscriber ) {
                LOG.j( "startSetupAsync.call[%s]", Thread.currentThread() );

                // If the state has already changed before work starts, the call returns without
                // binding or taking the permit.
                if ( subscriber.isUnsubscribed() ) {
                    LOG.d( "subscriber unsubscribed..." );
                    return;
                }

                // The thread must pass ThreadUtils.checkThread() before the semaphore is taken.
                ThreadUtils.checkThread();
                checkNotDisposed();

                try {
                    // The permit is held across the asynchronous bind. It is released in
                    // onServiceConnected or on bind failure, so checkSetupComplete() callers wait
                    // until the connection attempt resolves.
                    acquireSemaphore();

                    if ( isConnected() ) {
                        LOG.e( "already connected..." );
                        // Released before emitting, so subscribers that immediately call account
                        // methods, which take the permit via isSetupComplete(), do not block.
                        releaseSemaphore();

                        if ( !subscriber.isUnsubscribed() ) {
                            subscriber.onNext( new AccountResult() );
                            subscriber.onCompleted();
                        }
                    } else {
                        LOG.e( "try to connect to remote server..." );

                        serviceConnection = new ServiceConnection() {

                            @Override
                            public void onServiceConnected( ComponentName name, IBinder bindService ) {
                                LOG.h( "onServiceConnected: %s", name.flattenToString() );
                                // service is assigned before linkToDeath. binderDied() can then
                                // find and unlink it if the link fails.
                                service = IBillingContentService.Stub.asInterface( bindService );

                                try {
                                    service.asBinder().linkToDeath( AccountManager.this, 0 );
                                } catch ( RemoteException e ) {
                                    e.printStackTrace();
                                    releaseSemaphore();
                                    binderDied();

                                    if ( !subscriber.isUnsubscribed() ) {
                                        subscriber.onError( e );
                                        subscriber.onCompleted();
                                    }

                                    return;
                                }
                                // The catch branch has released the permit already, before
                                // binderDied() takes it again.
                                releaseSemaphore();

                                if ( !subscriber.isUnsubscribed() ) {
                                    subscriber.onNext( new AccountResult() );
                                    subscriber.onCompleted();
                                }
                            }

                            @Override
                            public void onServiceDisconnected( ComponentName name ) {
                                LOG.i( "onServiceDisconnected: %s", name.flattenToString() );
                                // Releases this binding and clears service and serviceConnection,
                                // so isConnected() turns false and the next startSetupAsync() binds
                                // again.
                                if ( null != getContext() ) getContext().unbindService( this );
                                binderDied();
                            }
                        };

                        // The action is the interface name. The service side can use it to decide
                        // which binder to return.
                        Intent intent = new Intent( getContext(), AdobeBillingContentService.class );
                        intent.setAction( IBillingContentService.class.getName() );

                        /*
                         * If it doesn't already exist, an instance of the service will be created, and remains for as long as the connection is open 
                         * (regardless of any onStartCommand(Intent, int, int) return values applied to the service)
                         */
                        if ( null != getContext()
                                && !getContext().bindService( intent, serviceConnection, Context.BIND_AUTO_CREATE ) ) {
                            // bindService returned false. onServiceConnected will never run, so
                            // the permit is released here instead.
                            LOG.b( "failed to bind to service!" );
                            releaseSemaphore();

                            if ( !subscriber.isUnsubscribed() ) {
                                subscriber.onError( new Exception( "Failed to Bind to BillingContentService" ) );
                                subscriber.onCompleted();
                            }
                        }
                    }

                } catch ( InterruptedException e ) {
                    // Interrupted while waiting for the permit. Nothing was acquired, so nothing
                    // is released, and the interruption is passed to the subscriber as an error.
                    e.printStackTrace();
                    if ( !subscriber.isUnsubscribed() ) {
                        subscriber.onError( e );
                        subscriber.onCompleted();
                    }
                }
            }
        } );
    }

    /**
     * Check not disposed.
     */
    private void checkNotDisposed() {
        if ( disposed ) throw new IllegalStateException( "AdobeAccountManager already disposed" );
    }

    /**
     * Check setup complete.
     */
    private void checkSetupComplete() {
        // Takes the semaphore, so it blocks while a setup is in progress, unlike
        // checkConnectedOrThrow(), which reads the fields directly.
        if ( !isSetupComplete() ) throw new IllegalStateException( "Setup not yet completed" );
    }

    /**
     * Check connected or throw.
     */
    private void checkConnectedOrThrow() {
        if ( !isConnected() ) throw new IllegalStateException( "Setup not yet completed" );
    }

    @Override
    public void binderDied() {
        LOG.b( "binderDied" );
        try {
            // Must not be called while the permit is held on the same thread. dispose() releases
            // it first for this reason.
            acquireSemaphore();
            try {
                if ( service != null ) {
                    // Unlinking stops a later real binder death from calling back into this object.
                    service.asBinder().unlinkToDeath( AccountManager.this, 0 );
                }

                service = null;
                serviceConnection = null;
            } finally {
                releaseSemaphore();
            }
        } catch ( InterruptedException e ) {
            e.printStackTrace();
        }
    }

    public void addListener( IImsRefreshTokenCallback listener ) {
        checkNotDisposed();
        checkSetupComplete();

        try {
            service.registerRefreshCallback( listener );
        } catch ( RemoteException e ) {
            e.printStackTrace();
        }
    }

    /**
     * Reset session.
     */
    public void resetSession() {
        checkNotDisposed();
        checkSetupComplete();

        try {
            // A failure here is only printed. The caller cannot tell whether the session was
            // reset.
            service.reset();
        } catch ( RemoteException e ) {
            e.printStackTrace();
        }
    }

    /**
     * Dispose.
     */
    public void dispose() {
        LOG.c( "dispose" );

        // The unbind happens under the permit, so it cannot interleave with a connect or
        // disconnect that is changing serviceConnection.
        try {
            acquireSemaphore();
            try {
                if ( null != serviceConnection && null != getContext() ) {
                    getContext().unbindService( serviceConnection );
                }
            } finally {
                releaseSemaphore();
            }
        } catch ( InterruptedException e ) {
            e.printStackTrace();
        }

        // Called after the permit is released, because binderDied() acquires it itself and the
        // semaphore is not reentrant.
        binderDied();

        // Set last, so the teardown above still runs even though later calls are refused.
        disposed = true;
        contextFactory = null;
    }

    /**
     * Gets the access token.
     *
     * @return an access token, can be null.
     */
    public String getAccessToken() {
        checkNotDisposed();
        checkSetupComplete();

        try {
            // Null on a remote failure.
            return service.getAccessToken();
        } catch ( RemoteException e ) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Gets the token expiry date.<br/>
     *
     * @return the date of the expiry token
     */
    public Date getTokenExpiry() {
        checkNotDisposed();
        checkSetupComplete();

        try {
            long stamp = service.getTimestamp();
            // Any negative stamp gives null. 0 gives a Date at the Unix epoch, and 1000 gives one
            // second after it.
            if ( stamp > -1 ) {
                return new Date( stamp );
            }
        } catch ( RemoteException e ) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Gets the context.
     *
     * @return the context
     */
    private Context getContext() {
        if ( null == contextFactory ) return null;
        return contextFactory.l();
    }

    /**
     * Gets the user profile.<br/>
     * Returns null if the remote call fails.
     *
     * @return the user profile.
     */
    public AdobeAuthUserProfile getUserProfile() {
        checkNotDisposed();
        // Uses the lock-free connection check, so unlike the methods using checkSetupComplete(),
        // it does not wait for a setup in progress.
        checkConnectedOrThrow();

        try {
            return service.getUserProfile();
        } catch ( RemoteException e ) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks if is logged in.
     *
     * @return true if the user is correctly signed in.
     */
    public boolean isLoggedIn() {
        checkNotDisposed();
        checkSetupComplete();

        try {
            // A remote failure reads as "not logged in" rather than as an error.
            return service.isReady();
        } catch ( RemoteException e ) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Checks if the user has a valid profile.
     *
     * @return true if the service reports a signed in user with a profile.
     */
    public boolean hasValidProfile() {
        checkNotDisposed();
        checkConnectedOrThrow();

        try {
            return service.isSignedIn();
        } catch ( RemoteException e ) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Checks if is setup complete.
     *
     * @return the isSetupComplete
     */
    private boolean isSetupComplete() {
        // Returns false if interrupted while waiting, so checkSetupComplete() then throws "Setup
        // not yet completed".
        LOG.c( "isConnected" );

        try {
            acquireSemaphore();
            try {
                return isConnected();
            } finally {
                releaseSemaphore();
            }
        } catch ( InterruptedException e ) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Checks if is connected.
     *
     * @return the connected
     */
    private boolean isConnected() {
        LOG.e( "isConnected: %b", ( null != serviceConnection && null != service ) );
        // Reads the fields without the permit. Callers that need a consistent view, such as
        // isSetupComplete(), hold it around this call.
        return null != serviceConnection && null != service;
    }

    /**
     * Checks if is service ready.
     *
     * @return true, if checks if is service ready
     */
    public boolean isServiceReady() {
        // Public and lock-free. It can report a stale value while a connect or disconnect is in
        // progress.
        return isConnected();
    }

    /**
     * Query all skus.
     *
     * @param skuType
     *           the sku type
     * @param result
     *           the result
     * @return the inventory result
     */
    public rx.Observable queryAllSkus( String skuType, AccountResult result ) {
        // Passes a null sku list to the request and does not use the result argument.
        return querySkusAsyncInternal( null, skuType );
    }

    /**
     * Query skus.
     *
     * @param skusList
     *           the skus list
     * @param skuType
     *           the sku type
     * @param result
     *           the result
     * @return the inventory result
     */
    public rx.Observable querySkusWithCallback( ArrayList skusList, String skuType, AccountResult result ) {
        // The setup result only sequences this call after binding. It is not passed on.
        return querySkusAsyncInternal( skusList, skuType );
    }
}
