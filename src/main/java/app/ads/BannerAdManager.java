package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.util.StackTraceLogger;

import c.i.b.a.a.b_2;
import c.i.b.a.a.d_2;
import c.i.b.a.a.e_2;
import c.i.b.a.a.g_2;
import c.i.b.a.a.k_2;

/**
 * Loads one banner into a given container and keeps one reusable interstitial.
 */
public final class BannerAdManager {
    public final Context context;

    public g_2 adView;
    public k_2 interstitialAd;

    // Set once a failed interstitial load has been retried; cleared when the ad is shown.
    public boolean adShown;

    public BannerAdManager(Context context) {
        this.context = context;
    }

    public final void loadBanner(ViewGroup bannerView) {
        adView = new g_2(context);
        // The view is attached before it is configured and loaded, so the listener can hide or
        // show the container as the load fails or succeeds.
        bannerView.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        adView.setAdSize(e_2.g);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdListener(new BannerAdListener(bannerView));

        d_2.a_2 builder = new d_2.a_2();
        builder.c("1");
        d_2 adRequest = builder.d();

        adView.b(adRequest);
    }

    /**
     * Repeated calls create the interstitial and its listener only once. Every call still asks for
     * a load.
     */
    public final void prepareInterstitial() {
        if (interstitialAd == null) {
            interstitialAd = new k_2(context);
            k_2 createdAd = interstitialAd;
            if (createdAd != null) {
                createdAd.g("ca-app-pub-0000000000000000/1111111111");
            }

            k_2 currentAd = interstitialAd;
            if (currentAd != null) {
                currentAd.e(new b_2() {
                    @Override
                    public void f() {
                        super.f();
                        loadInterstitial();
                    }

                    @Override
                    public void g(int errorCode) {
                        super.g(errorCode);
                        // A failed load triggers at most one retry until the next successful show
                        // clears the flag. This stops an endless loop of reloads.
                        if (!adShown) {
                            StackTraceLogger.instance.logCaller("RELOAD ADS");
                            adShown = true;
                            loadInterstitial();
                        }
                    }
                });
            }
        }
        loadInterstitial();
    }

    public final void loadInterstitial() {
        // A new request goes out only when the ad is neither loading nor already loaded, so a
        // pending or ready ad is never replaced.
        if (interstitialAd != null && !interstitialAd.c() && !interstitialAd.b()) {
            d_2.a_2 builder = new d_2.a_2();
            builder.c("1");
            d_2 adRequest = builder.d();

            if (interstitialAd != null) {
                interstitialAd.d(adRequest);
            }
        }
    }

    // Shows the interstitial when it is ready, otherwise starts loading it.
    public final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.b()) {
            // The flag is cleared before showing, so a load failure after this ad gets its one
            // retry again.
            adShown = false;
            interstitialAd.j();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Hides the banner container when a load fails and shows it when an ad arrives, so no empty
     * space stays on screen.
     */
    public static final class BannerAdListener extends b_2 {
        public final ViewGroup container;

        public BannerAdListener(ViewGroup container) {
            this.container = container;
        }

        @Override
        public void g(int errorCode) {
            super.g(errorCode);
            container.setVisibility(View.GONE);
        }

        @Override
        public void k() {
            super.k();
            container.setVisibility(View.VISIBLE);
        }
    }
}
