// Stand-in for the AdMob SDK's banner (not served): a load succeeds at once and the banner shows
// a plain local placeholder; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    public AdRequest lastRequest;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdSize(AdSize size) { adSize = size; }

    public void setAdUnitId(String id) { adUnitId = id; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public void loadAd(AdRequest request) {
        lastRequest = request;
        setText("Ad");
        setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
        post(() -> { if (adListener != null) adListener.onAdLoaded(); });
    }
}
