// Stand-in for the image-editor SDK's billing content engine (billing is not rebuilt). It runs a
// pack purchase and a restore through the tree's account/billing adapters against a store that
// answers unpaid: nothing is bought and nothing is owned unless a test's own call says so
// (setPurchasedForTest). A successful purchase that asks for it shows ThankYouDialog.
package com.adobe.creativesdk.aviary.internal.account;

import account.billing.AccountManager;
import account.billing.AccountResult;
import account.billing.AllSkusFunction;
import account.billing.BillingConsumer;
import account.billing.BillingInventoryFunction;
import account.billing.BillingPurchaseFunction;
import account.billing.BillingSetup;
import account.billing.ContentQueryFunction;
import account.billing.Inventory;
import account.billing.PackRequestArgs;
import account.billing.PackRequestFunction;
import account.billing.PairConsumer;
import account.billing.PairFactory;
import account.billing.PurchaseResult;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import androidx.fragment.app.FragmentActivity;
import app.editor.dialogs.ThankYouDialog;
import com.adobe.creativesdk.aviary.internal.AdobeAccountUserStatus;
import com.adobe.creativesdk.aviary.internal.cds.CdsUtils;
import com.creative.imaging.editor.account.store.iab.IabInventory;
import com.creative.imaging.editor.account.store.iab.IabResult;
import com.creative.imaging.editor.account.store.iab.Purchase;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

public class BillingContentFactory {
    private static final Set<String> storePurchases = new HashSet<>();

    private final Context context;
    public final AccountManager accountManager;
    public BillingContext current;
    public IabResult setupResult;
    public AdobeAccountUserStatus userStatus;

    /** Only a test's own call sets this: the store then answers the sku as bought. */
    public static synchronized void setPurchasedForTest(String sku) {
        storePurchases.add(sku);
    }

    private static synchronized boolean purchased(String sku) {
        return storePurchases.contains(sku);
    }

    public BillingContentFactory(Context context) {
        this.context = context;
        accountManager = new AccountManager(this);
    }

    /** The context the engine works in. */
    public Context l() {
        return context;
    }

    /** One request: its options, and what the store said. */
    public static class BillingContext {
        public final PackRequestArgs args;
        public String productId;
        public final List<String> restored = new ArrayList<>();

        public BillingContext(PackRequestArgs args) {
            this.args = args;
        }
    }

    /** What a purchase of a pack gave. */
    public static class PurchaseMapResult {
        public final boolean purchased;

        public PurchaseMapResult(boolean purchased) {
            this.purchased = purchased;
        }
    }

    /** Hands results and errors to a waiting subscriber. */
    public static class c {
        public static void c(Subscriber subscriber, Throwable error) {
            if (!subscriber.isUnsubscribed()) subscriber.onError(error);
        }

        @SuppressWarnings("unchecked")
        public void d(Subscriber subscriber, long requestId, PurchaseMapResult result) {
            if (subscriber.isUnsubscribed()) return;
            subscriber.onNext(result);
            subscriber.onCompleted();
        }
    }

    /** Buys a pack: the store's answer, mapped to the pack's result. */
    @SuppressWarnings("unchecked")
    public Observable<PurchaseMapResult> purchase(PackRequestArgs args, CdsUtils.PackOptionWithPrice option) {
        current = new BillingContext(args);
        Func1<Object, Object> toOption = ctx -> option;
        return Observable.create(new BillingConsumer(this))
                .map(new ContentQueryFunction(this, args.getIdentifier()))
                .map(toOption)
                .map(new BillingPurchaseFunction(this, args.getIdentifier(), "US", args.getFromOrDefault(""), 1))
                .map(new PackRequestFunction(this, args.getIdentifier(), args.getPackType(), 1, args.getUuid(), args.getPackId(), args.getFrom()));
    }

    /** Restores the owned packs when the options ask for all of them. */
    @SuppressWarnings("unchecked")
    public Observable<List<String>> restore(PackRequestArgs args) {
        current = new BillingContext(args);
        if (!args.hasRestoreAll()) return Observable.just(new ArrayList<>());
        return accountManager.startSetupAsync()
                .flatMap(new AllSkusFunction(accountManager, args.getPackType()))
                .map(new BillingInventoryFunction(this, current));
    }

    /** Sets the store up and hands the request's context on. */
    @SuppressWarnings("unchecked")
    public void subscribeBilling(Subscriber subscriber) {
        Observable.zip(Observable.just(new BillingSetup(current.args.getPackType())),
                Observable.just(new IabResult(IabResult.OK, "Setup successful")), (Func2) PairFactory.getInstance())
                .subscribe(new PairConsumer(this));
        if (subscriber.isUnsubscribed()) return;
        if (setupResult == null || !setupResult.isSuccess()) {
            c.c(subscriber, new IllegalStateException("billing unavailable"));
            return;
        }
        subscriber.onNext(current);
        subscriber.onCompleted();
    }

    public void onSetupResult(Pair<BillingSetup, IabResult> setup) {
        setupResult = setup.second;
    }

    public BillingContext queryContent(String productId, BillingContext ctx) {
        ctx.productId = productId;
        return ctx;
    }

    /** The store's purchase of a product: unpaid unless a test said otherwise. */
    public PurchaseResult O(String productId, String region, String description, long amount, CdsUtils.PackOptionWithPrice option) {
        if (purchased(productId)) {
            return new PurchaseResult(new IabResult(IabResult.OK, "Success"), new Purchase(productId, "order-" + productId));
        }
        return new PurchaseResult(new IabResult(IabResult.USER_CANCELED, "Not paid"), null);
    }

    public PurchaseMapResult onPurchaseResult(String title, String subtitle, int count, String tag, long packId, String source, PurchaseResult result) {
        boolean ok = result.isSuccessful();
        if (ok && current.args.getBundle().getBoolean("show-thank-you") && context instanceof FragmentActivity) {
            ThankYouDialog.showDelayed((FragmentActivity) context);
        }
        return new PurchaseMapResult(ok);
    }

    public List<String> processInventory(BillingContext ctx, Inventory inventory) {
        ctx.restored.addAll(inventory.getPacks());
        return ctx.restored;
    }

    public BillingContext processPurchaseDetails(BillingContext ctx, IabInventory inventory) {
        for (String sku : inventory.purchases.keySet()) ctx.restored.add(sku);
        return ctx;
    }

    public BillingContext mapContent(Map map, BillingContext ctx) {
        for (Object key : map.keySet()) ctx.restored.add(String.valueOf(key));
        return ctx;
    }

    public static List<String> E(Map map) {
        List<String> keys = new ArrayList<>();
        for (Object key : map.keySet()) keys.add(String.valueOf(key));
        return keys;
    }

    public BillingContext invokeContent(BillingContext ctx) {
        return ctx;
    }

    public BillingContext refreshContent(BillingContext ctx) {
        ctx.restored.clear();
        return ctx;
    }

    /** A store intent: the stand-in store sends none. */
    public static void handleIntent(BillingContentFactory factory, Intent intent) {
    }

    /** The owned packs among the list: the store's purchases and the account's packs. */
    public static List<String> combineResults(List list, IabInventory store, Inventory owned) {
        List<String> out = new ArrayList<>();
        for (Object sku : list) {
            if (store.hasPurchase(String.valueOf(sku)) || owned.hasPack(String.valueOf(sku))) out.add(String.valueOf(sku));
        }
        return out;
    }

    public void onPackId(String key, String value, Long packId) {
        if (current != null) current.args.getBundle().putLong(key, packId);
    }

    public void onUserStatus(AdobeAccountUserStatus status) {
        userStatus = status;
    }
}
