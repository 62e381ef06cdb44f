package app.ui.listeners;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import android.util.Pair;

import app.editor.perspective.ColorAnimations;

import com.adobe.creativesdk.aviary.internal.account.BillingContentFactory;
import com.adobe.creativesdk.aviary.internal.cds.CdsUtils;
import com.adobe.creativesdk.aviary.widget.IAPBuyButton;

/**
 * Drives a pack's purchase screen: the background fade, the buy button's price and state, and the
 * results and errors of loading and buying. Billing answers unpaid here, so nothing is owned.
 */
public class PackPurchaseController {
    public final ColorDrawable background = new ColorDrawable();
    public final String label;
    public BillingContentFactory.PurchaseMapResult result;
    public Throwable error;
    public Object selection;
    /**
     * Set by reload; nothing here clears it again.
     */
    public boolean refreshed;

    public PackPurchaseController(String label) {
        this.label = label;
    }

    /** The activity's background fades with the animation. */
    public void fadeBackground(Activity activity, ValueAnimator animator) {
        // Alpha follows the animation fraction, e.g. 0.5 gives 127.5, rounded to 128.
        background.setAlpha(Math.round(255 * animator.getAnimatedFraction()));
        // Set again on every frame so the window shows each new alpha.
        activity.getWindow().setBackgroundDrawable(background);
    }

    /** The drawable takes the animation's colour. */
    public static void applyAnimatedColor(ColorDrawable drawable, ValueAnimator animator) {
        ColorAnimations.applyAnimatedColor(drawable, animator);
    }

    /** Reloads the pack. */
    public void reload() {
        refreshed = true;
    }

    /** The purchase of a pack gave a result. */
    public void onPurchaseResult(long packId, BillingContentFactory.PurchaseMapResult purchase) {
        // Only the latest result is kept; packId is not stored with it.
        result = purchase;
    }

    /** Loading the pack failed. */
    public void onLoadError(Throwable loadError) {
        // Load, purchase and store errors share this field; each new one replaces the last.
        error = loadError;
    }

    /** The pack's price reached the buy button. */
    public void onPrice(IAPBuyButton button, long packId, Long price) {
        // With no price yet the button shows the label and stays disabled, so it cannot be bought.
        button.setText(price == null ? label : String.valueOf(price));
        button.setEnabled(price != null);
    }

    /** Buying failed: the button shows its option's price again. */
    public void onPurchaseError(long packId, IAPBuyButton button, CdsUtils.PackOptionWithPrice option, Throwable purchaseError) {
        error = purchaseError;
        // Re-enabled so another attempt can be made; with no option the label is shown.
        button.setText(option == null ? label : option.price);
        button.setEnabled(true);
    }

    /** A pair of results from the store. */
    public void onPair(Pair<?, ?> pair) {
        selection = pair;
    }

    /** A tag was tapped. */
    public void onTagClick(String tag, View view) {
        selection = tag;
        view.setSelected(true);
    }

    /** An error of the store. */
    public void onStoreError(Throwable storeError) {
        error = storeError;
    }
}
