/*
 * Loads a smart banner into a caller's container and manages one interstitial ad that is created
 * lazily. The banner's listener hides the container when a banner load fails and shows it when one
 * succeeds. prepareInterstitial must run first, because loadInterstitial and showInterstitial do
 * nothing while interstitialAd is null. Once created, the interstitial reloads after it is closed,
 * and a failed load is retried once until a shown ad clears reloadTried.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.util.StackTraceLogger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public final class BannerAdManager {
    public final Context context;

    public AdView adView;
    public InterstitialAd interstitialAd;

    // Set once a failed interstitial load has been retried; cleared when the ad is shown.
    public boolean reloadTried;

    public BannerAdManager(Context context) {
        this.context = context;
    }

    public final void loadBanner(ViewGroup bannerView) {
        adView = new AdView(context);
        // Each call builds a new AdView, adds it at full width and wrapped height, and overwrites
        // adView, so repeated calls add one more banner each time.
        bannerView.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdListener(new BannerAdListener(bannerView));

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("1");
        AdRequest adRequest = builder.build();

        adView.loadAd(adRequest);
    }

    public final void prepareInterstitial() {
        // The ad and its listener are created only on the first call; every call then requests a
        // load.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Starts loading the next interstitial as soon as this one is dismissed.
                    loadInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Allows one automatic retry: if the retried load fails too, reloadTried stays
                    // set and no more automatic retries happen until a loaded ad is shown.
                    if (!reloadTried) {
                        StackTraceLogger.instance.logCaller("RELOAD ADS");
                        reloadTried = true;
                        loadInterstitial();
                    }
                }
            });
        }
        loadInterstitial();
    }

    public final void loadInterstitial() {
        // Skips the request while one is in flight, while an ad is already loaded, or before
        // prepareInterstitial has created the ad.
        if (interstitialAd != null && !interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("1");
            AdRequest adRequest = builder.build();

            interstitialAd.loadAd(adRequest);
        }
    }

    // Shows the interstitial when it is ready, otherwise starts loading it.
    public final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Re-arms the single retry before showing, so the load that onAdClosed starts can be
            // retried once.
            reloadTried = false;
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    public static final class BannerAdListener extends AdListener {
        public final ViewGroup container;

        public BannerAdListener(ViewGroup container) {
            this.container = container;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            container.setVisibility(View.GONE);
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            container.setVisibility(View.VISIBLE);
        }
    }
}
