package cc.instable.beautycam.activity;

import static cc.instable.beautycam.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.billing.AccountManager;
import account.billing.AccountResult;
import account.billing.Inventory;
import account.billing.PackRequestArgs;
import account.billing.PackRequestArgsBuilder;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.auth.AuthManager;
import app.auth.ipc.AuthService;
import app.auth.ipc.LoginCallback;
import app.auth.ipc.LogoutCallback;
import app.core.sdk.listener.service.provider.AuthProvider;
import app.editor.dialogs.LoginDialog;
import app.editor.dialogs.ThankYouDialog;
import app.resource.ids.ViewIds;
import cc.instable.beautycam.Host;
import cc.instable.beautycam.R;
import cc.instable.beautycam.ShowScreen;
import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;
import com.adobe.creativesdk.aviary.internal.account.AdobeBillingContentService;
import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.adobe.creativesdk.aviary.internal.account.IAidlAdobeAuthUserProfile;
import com.adobe.creativesdk.aviary.internal.cds.Cds;
import com.adobe.creativesdk.aviary.internal.cds.CdsUtils;
import com.adobe.creativesdk.foundation.adobeinternal.auth.service.AdobeAuthService;
import com.adobe.creativesdk.foundation.adobeinternal.auth.service.AdobeAuthServiceUserProfile;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same pack arguments go into every sign-in and logout call. Their identifier "pack-1" and
     * pack id 7 are later read back from the broadcasts' "options" extra.
     */
    private final PackRequestArgs options = new PackRequestArgsBuilder("uuid-1").from("stickers").identifier("pack-1")
            .packId(7).packType(Cds.PackType.STICKER).getArgs();

    @Before
    public void bindable() {
        ShowScreen.registerBillingService();
    }

    @After
    public void signedOut() {
        // The tests change the service through static hooks such as signInForTest and ownForTest.
        // This runs after every test.
        new AdobeBillingContentService.a().reset();
    }

    /** Waits on the main thread for the first value of a stream run on a worker, as the app does. */
    private static <T> T await(Observable<T> stream) throws Exception {
        // A value and an error share one slot, and an error is told apart by instanceof below. A
        // stream that emits null leaves the slot empty, so waitFor gives up after its 10 s.
        AtomicReference<Object> out = new AtomicReference<>();
        // subscribeOn moves the work off the main thread, while waitFor keeps running the main
        // looper so anything posted back to it still runs.
        stream.subscribeOn(Schedulers.io()).subscribe(out::set, out::set);
        Host.waitFor(() -> out.get() != null);
        // An error from the stream becomes an AssertionError that carries it as the cause, so the
        // test fails with the real reason.
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        @SuppressWarnings("unchecked") T value = (T) out.get();
        return value;
    }

    private AccountManager connected() throws Exception {
        AccountManager accounts = new BillingContentFactory(app).accountManager;
        // Setup must succeed before any other AccountManager call is checked.
        assertTrue(await(accounts.startSetupAsync()).isSuccess());
        return accounts;
    }

    private Intent lastBroadcast(String action) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The broadcasts are searched newest first, so a repeated action returns its latest send.
        // When nothing matches the result is null.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).getAction().equals(app.getPackageName() + action)) return sent.get(i);
        }
        return null;
    }

    @Test
    public void theAccountManagerBindsTheServiceAndAnswersFromIt() throws Exception {
        AccountManager accounts = connected();
        // Bound but not signed in, so every token and profile getter returns null.
        assertTrue(accounts.isServiceReady());
        assertFalse(accounts.isLoggedIn());
        assertFalse(accounts.hasValidProfile());
        assertNull(accounts.getAccessToken());
        assertNull(accounts.getTokenExpiry());
        assertNull(accounts.getUserProfile());

        // The expiry is one hour ahead (3,600,000 ms), and getTokenExpiry must return it as a Date
        // with the same millisecond value.
        long expiry = System.currentTimeMillis() + 3_600_000;
        AdobeBillingContentService.signInForTest(new IAidlAdobeAuthUserProfile("user-1", "Ann", "ann@example.com"), "token-1", expiry);
        assertTrue(accounts.isLoggedIn());
        assertTrue(accounts.hasValidProfile());
        assertEquals("token-1", accounts.getAccessToken());
        assertEquals(expiry, accounts.getTokenExpiry().getTime());
        assertEquals("user-1", accounts.getUserProfile().adobeId);
    }

    @Test
    public void signInAndSignUpAreRefusedAndLogoutIsBroadcast() throws Exception {
        AccountManager accounts = connected();
        accounts.signIn(options);
        Intent signIn = lastBroadcast(".adobeId.user.signin");
        // Sign-in is refused with the USER_CANCELLED ordinal, and the options are sent back inside
        // the broadcast.
        assertEquals(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CANCELLED.ordinal(), signIn.getIntExtra("error", -1));
        assertEquals("pack-1", ((PackRequestArgs) signIn.getParcelableExtra("options")).getIdentifier());
        // Sign-up broadcasts under the same signin action. Clearing first ensures that the check
        // below reads sign-up's own broadcast.
        shadowOf(app).clearBroadcastIntents();
        accounts.signUp(options);
        assertEquals(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CANCELLED.ordinal(), lastBroadcast(".adobeId.user.signin").getIntExtra("error", -1));
        accounts.logout(options);
        Intent logout = lastBroadcast(".adobeId.user.logout");
        // Logout succeeds with NO_ERROR.
        assertEquals(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_NO_ERROR.ordinal(), logout.getIntExtra("error", -1));
        assertEquals(7, ((PackRequestArgs) logout.getParcelableExtra("options")).getPackId());
    }

    @Test
    public void ownedPacksComeFromTheServiceBatches() throws Exception {
        AccountManager accounts = connected();
        assertTrue(((Inventory) await(accounts.queryPurchasesAsync("stickers"))).getPacks().isEmpty());
        AdobeBillingContentService.ownForTest("pack-1");
        // Only after ownForTest does the purchase query list the pack.
        assertEquals(Arrays.asList("pack-1"), ((Inventory) await(accounts.queryPurchasesAsync("stickers"))).getPacks());
        Inventory some = await(accounts.querySkusAsync(new ArrayList<>(Arrays.asList("pack-1", "pack-2")), "stickers"));
        assertTrue(some.hasPack("pack-1"));
        // Of the two SKUs asked about, only the owned one is marked.
        assertFalse(some.hasPack("pack-2"));
    }

    @Test
    public void theLoginPromptWaitsForBillingAndItsButtonsAsk() throws Exception {
        AdobeImageEditorActivity editor = new EditorTest().openFromViewer().get();
        Bundle ui = new LoginDialog.LoginDialogBuilder().setTitleId(R.string.feather_stickers).setTextId(R.string.feather_discard_edits)
                .setImageId(R.drawable.default_placeholder).build();
        // The dialog is added through a fragment transaction, so idle() must run before it can be
        // found.
        LoginDialog.showLoginDialog(options, ui, editor);
        idle();
        Fragment dialog = editor.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);
        View view = dialog.getView();
        // The title set with setTitleId shows in this text view.
        assertEquals(editor.getString(R.string.feather_stickers), ((android.widget.TextView) view.findViewById(ViewIds.AdobeTextView17)).getText().toString());
        // The click closes the prompt. The sign-in broadcast it leads to may come only after
        // further work, so waitFor polls for it.
        view.findViewById(ViewIds.AppCompatButton01).performClick();
        idle();
        assertFalse(dialog.isAdded());
        Host.waitFor(() -> lastBroadcast(".adobeId.user.signin") != null);
        assertEquals(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CANCELLED.ordinal(), lastBroadcast(".adobeId.user.signin").getIntExtra("error", -1));
        // A billing error that comes once the prompt has closed is dropped.
        ((LoginDialog) dialog).onBillingServiceError(new Exception("late"));
    }

    @Test
    public void aPurchaseEndsUnpaidAndARestoreFindsNothingUnlessTheStoreSaysSo() throws Exception {
        AdobeImageEditorActivity editor = new EditorTest().openFromViewer().get();
        BillingContentFactory billing = new BillingContentFactory(editor);
        PackRequestArgs buy = new PackRequestArgsBuilder("uuid-2").identifier("pack-9").packType(Cds.PackType.STICKER).showThankYou(true).getArgs();
        // Without setPurchasedForTest the purchase completes unpaid. toBlocking waits for it on
        // the test thread.
        assertFalse(billing.purchase(buy, new CdsUtils.PackOptionWithPrice("$1")).toBlocking().first().purchased);
        PackRequestArgs restore = new PackRequestArgsBuilder("uuid-3").packType(Cds.PackType.STICKER).restoreAll(true).getArgs();
        assertTrue(await(billing.restore(restore)).isEmpty());

        BillingContentFactory.setPurchasedForTest("pack-9");
        assertTrue(billing.purchase(buy, new CdsUtils.PackOptionWithPrice("$1")).toBlocking().first().purchased);
        // Because showThankYou is true, a ThankYouDialog appears within 400 ms.
        Host.idleFor(400);
        assertTrue(editor.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ThankYouDialog);
        // After a further 2100 ms, 2500 ms in all, the thank-you dialog is gone.
        Host.idleFor(2100);
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void theAuthCallsCrossABinderAndAuthManagerAsksTheProvider() throws Exception {
        // Calls made through this proxy are marshalled across a binder into AdobeAuthService.
        AuthService service = new AuthService.Stub.Proxy(new AdobeAuthService());
        assertFalse(service.isLoggedIn());
        assertNull(service.getUserProfile());
        List<String> heard = new ArrayList<>();
        LoginCallback.Stub login = new LoginCallback.Stub() {
            @Override
            public void onSuccess(AdobeAuthServiceUserProfile profile) {
                heard.add("in " + profile.adobeId);
            }

            @Override
            public void onError(int code) {
                heard.add("refused " + code);
            }
        };
        // A null login is refused, so the callback's onError runs first with the USER_CANCELLED
        // ordinal.
        service.login(null, new LoginCallback.Stub.Proxy(login));
        new LoginCallback.Stub.Proxy(login).onSuccess(new AdobeAuthServiceUserProfile("user-2", "Bo", "bo@example.com"));
        LogoutCallback.Stub logout = new LogoutCallback.Stub() {
            @Override
            public void onSuccess() {
                heard.add("out");
            }

            @Override
            public void onError(int code) {
                heard.add("out failed");
            }
        };
        service.logout(new LogoutCallback.Stub.Proxy(logout));
        // asInterface on a local stub returns that same stub, not a new proxy.
        assertSame(login, LoginCallback.Stub.asInterface(login));
        assertSame(logout, LogoutCallback.Stub.asInterface(logout));
        // The expected order is the refusal, then the success sent directly through the proxy,
        // then the logout.
        assertEquals(Arrays.asList("refused " + AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CANCELLED.ordinal(), "in user-2", "out"), heard);

        AuthProvider.getInstance().setService(service);
        // AuthManager asks the provider's service, which is not signed in, so every check is false
        // or null.
        assertFalse(AuthManager.getInstance().isLoggedIn());
        assertFalse(AuthManager.getInstance().isAuthenticated());
        assertNull(AuthManager.getInstance().getUserProfile());
    }
}
