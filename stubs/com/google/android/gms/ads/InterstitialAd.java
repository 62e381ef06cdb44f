// Stand-in for the AdMob SDK's interstitial (not served): a load succeeds on the main looper,
// show() counts the showing and closes at once; nothing is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    public static int shownCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String id) { adUnitId = id; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public boolean isLoading() { return loading; }

    public boolean isLoaded() { return loaded; }

    public void loadAd(AdRequest request) {
        loading = true;
        handler.post(() -> {
            loading = false;
            loaded = true;
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        shownCount++;
        // Closes at once with no onAdOpened; AdMob closes when the user dismisses the ad.
        if (adListener != null) adListener.onAdClosed();
    }
}
