// Stand-in for the AdMob SDK (not served): the ad callbacks.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdLoaded() {}
}
