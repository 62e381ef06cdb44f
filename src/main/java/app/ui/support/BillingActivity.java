/*
 * Contract for screens that receive the billing service together with a bundle of arguments, its
 * failures, and key events raised in a dialog.
 */
package app.ui.support;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.adobe.creativesdk.aviary.AdobeImageBillingService;

/**
 * An activity that works with the billing service.
 */
public interface BillingActivity {
    void handleBillingService(Bundle args, AdobeImageBillingService service);

    void handleError(Throwable error);

    boolean handleKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
