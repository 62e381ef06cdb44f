/*
 * Frameless sign-in and sign-up prompt for a host activity that must implement EditorHost. Callers
 * build the UI Bundle with LoginDialogBuilder and show the dialog through showLoginDialog, or 300
 * ms later through showDelayed. newInstance stores both argument sets, onCreate reads them back
 * and picks the style, and onViewCreated binds the views. Setup ends in onSetupDone, called at
 * once in onActivityCreated or later when the host's service observable emits. Each button starts
 * a billing-service flow, reports to the tracker and dismisses the dialog.
 */
package app.editor.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import account.billing.EditorHost;
import account.billing.PackRequestArgs;

import com.adobe.android.common.log.LoggerFactory;
import com.adobe.creativesdk.aviary.AdobeImageBillingService;
import com.adobe.creativesdk.aviary.internal.tracking.AdobeImageAnalyticsTracker;
import com.adobe.image.resources.LayoutIds;
import com.adobe.image.resources.StyleIds;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

import app.resource.ids.ViewIds;

public class LoginDialog extends RxAppCompatDialogFragment implements View.OnClickListener {

    public final LoggerFactory.c_2 mLogger = LoggerFactory.a(
            "LoginDialog"
    );

    /**
     * Shared by every instance. new Handler() binds to the looper of the thread that first loads
     * this class, and showDelayed posts to it.
     */
    public static final Handler HANDLER = new Handler();

    public TextView titleView, messageView;

    public ImageView iconView, secondaryIconView;

    public Button signInButton, signUpButton;

    /**
     * Read from the fragment arguments in onCreate. options is passed to requestLogin or
     * requestSignUp, and uiOptions supplies the style and the ids for bindContent.
     */
    public PackRequestArgs options;
    public Bundle uiOptions;

    public AdobeImageAnalyticsTracker analyticsTracker;
    /**
     * Filled from options in onCreate. adobeIdMessage prefixes every tracker text, while message
     * and packName decide which tracker call is made and whether the "from" and "pack" arguments
     * are added.
     */
    public String message;
    public String adobeIdMessage;
    public String packName;

    public static void showLoginDialog(final PackRequestArgs options, final Bundle uiOptions, final FragmentActivity activity) {
        DialogFragment dialog = newInstance(options, uiOptions);
        FragmentTransaction tx = activity.getSupportFragmentManager().beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction that shows the
        // new one, so a second call replaces the first dialog instead of stacking on top of it.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (null != prev) {
            tx.remove(prev);
        }
        dialog.show(tx, "dialog");
    }

    static public LoginDialog newInstance(final PackRequestArgs options, final Bundle uiOptions) {
        // The keys "options" and "ui-options" must match the ones onCreate reads. Keeping the
        // values in the arguments lets them survive the framework recreating the fragment.
        Bundle args = new Bundle();
        args.putParcelable("options", options);
        args.putBundle("ui-options", uiOptions);
        LoginDialog f = new LoginDialog();
        f.setArguments(args);
        return f;
    }

    public static void showDelayed(final FragmentActivity activity, final PackRequestArgs options, final Bundle uiOptions) {
        // The task keeps the activity and calls showLoginDialog after 300 ms on HANDLER's thread.
        HANDLER.postDelayed(
                ShowLoginDialogTask.create(options, uiOptions, activity),
                300L
        );
    }

    /**
     * Invoked when the billing service becomes available. Completes the setup
     * only while the fragment is still attached to its activity.
     *
     * @param billingService the connected billing service.
     */
    public void onBillingServiceConnected(final AdobeImageBillingService billingService) {
        if (
                null == getActivity() ||
                        !isAdded() ||
                        isDetached()
                ) {
            return;
        }

        onSetupDone();
    }

    /**
     * Invoked when the billing service could not be obtained.
     *
     * @param exception error information, may be null.
     */
    public void onBillingServiceError(final Throwable exception) {
        // Like a connection, an error can arrive once the dialog has gone; nothing is shown then.
        if (null == getActivity() || !isAdded() || isDetached()) {
            return;
        }
        showSetupError(exception);
    }

    public void onSetupDone() {
        mLogger.c("onSetupDone");
    }

    /**
     * Shows the exception's message in a toast, or a fixed text when the exception is null, then
     * dismisses. The toast needs an attached activity, which the only caller checks first.
     */
    public final void showSetupError(final Throwable exception) {
        mLogger.b("Failed to setup");
        if (null != exception) {
            Toast.makeText(
                    getActivity(),
                    exception.getMessage(),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            Toast.makeText(
                    getActivity(),
                    "Woops, an error occurred, please try again later!",
                    Toast.LENGTH_SHORT
            ).show();
        }
        dismiss();
    }

    /**
     * The textId string is parsed as HTML, and a scrolling movement method lets long text scroll
     * inside its view. An image2Id of 0 means there is no secondary icon, and that view keeps its
     * layout visibility. Example: a builder without setImage2Id stores 0, so only the main icon is
     * set.
     */
    public final void bindContent(final int titleId, final int textId, final int imageId, final int image2Id) {
        titleView.setText(titleId);

        final String description = getString(textId);

        messageView.setText(Html.fromHtml(description));
        messageView.setMovementMethod(new ScrollingMovementMethod());

        iconView.setImageResource(imageId);
        if (image2Id != 0) {
            secondaryIconView.setImageResource(image2Id);
            secondaryIconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns whether the host activity's content service is connected.
     *
     * @return true if the content service is connected
     */
    public boolean isContentServiceConnected() {
        // Throws ClassCastException unless the host activity implements EditorHost;
        // getBillingService has the same requirement.
        return ((EditorHost) getActivity()).isReady();
    }

    public AdobeImageBillingService getBillingService() {
        return ((EditorHost) getActivity()).getService();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        mLogger.c("onActivityCreated");

        super.onActivityCreated(savedInstanceState);

        // If the service is ready, setup finishes now. Otherwise the two actions wait on the
        // host's observable, and the connection path re-checks attachment before calling
        // onSetupDone.
        if (isContentServiceConnected()) {
            onSetupDone();
        } else {
            mLogger.d("content service not connected");
            ((EditorHost) getActivity()).observeService().subscribe(
                    BillingConnectedAction.create(this),
                    BillingErrorAction.create(this)
            );
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Created here because onAttach runs before onCreate, onViewCreated and onDismiss, each of
        // which uses the tracker.
        analyticsTracker = AdobeImageAnalyticsTracker.b(activity);
    }

    //Default ctor is OK

    @Override
    public void onClick(View v) {
        // Buttons are matched by view id, and a click on any other view does nothing. Each branch
        // starts its flow with the request options, adds the "pack" argument only when packName is
        // non-empty, then dismisses.
        int id = v.getId();
        if (id == signInButton.getId()) {
            getBillingService().requestLogin(options);
            if (!TextUtils.isEmpty(packName)) {
                this.analyticsTracker.f(adobeIdMessage + ": succeeded", "action", "signin", "pack", packName);
            } else {
                this.analyticsTracker.f(adobeIdMessage + ": succeeded", "action", "signin");
            }
            dismiss();
        } else if (id == signUpButton.getId()) {
            getBillingService().requestSignUp(options);
            if (!TextUtils.isEmpty(packName)) {
                this.analyticsTracker.f(adobeIdMessage + ": succeeded", "action", "signup", "pack", packName);
            } else {
                this.analyticsTracker.f(adobeIdMessage + ": succeeded", "action", "signup");
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        options = args.getParcelable("options");
        uiOptions = args.getBundle("ui-options");
        message = options.getFromOrDefault("message");
        adobeIdMessage = options.getTagMessagePrefixOrDefault("adobeid_message");
        packName = options.getIdentifier();

        // A styleId of 0 means no style was chosen. LoginDialogBuilder stores 0 unless its public
        // styleId field is set, so those dialogs get AdobeImageBaseTheme_Promo. Either way the
        // dialog has no frame.
        if (0 != uiOptions.getInt("styleId", 0)) {
            setStyle(DialogFragment.STYLE_NO_FRAME, uiOptions.getInt("styleId"));
        } else {
            setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.AdobeImageBaseTheme_Promo);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        return layoutInflater.inflate(LayoutIds.com_adobe_image_login_dialog, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        // Runs on every dismissal, including the ones made by onClick and showSetupError. With a
        // pack, f receives the "pack" argument; without one, e gets only the text.
        super.onDismiss(dialogInterface);
        if (!TextUtils.isEmpty(packName)) {
            this.analyticsTracker.f(adobeIdMessage + ": cancelled", "pack", packName);
        } else {
            this.analyticsTracker.e(adobeIdMessage + ": cancelled");
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        mLogger.c("onViewCreated");

        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(
                ViewIds.AdobeTextView17
        );

        messageView = view.findViewById(
                ViewIds.AdobeTextView18
        );

        iconView = view.findViewById(
                ViewIds.ImageView06
        );

        secondaryIconView = view.findViewById(
                ViewIds.ImageView07
        );

        signInButton = view.findViewById(
                ViewIds.AppCompatButton01
        );

        signUpButton = view.findViewById(
                ViewIds.AppCompatButton02
        );

        signInButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);

        // Bundle.getInt returns 0 for a missing key, so any id left out arrives here as 0.
        bindContent(
                uiOptions.getInt("titleId"),
                uiOptions.getInt("textId"),
                uiOptions.getInt("imageId"),
                uiOptions.getInt("image2Id")
        );

        // An "opened" event is sent only when message is non-empty, and a non-empty packName adds
        // the "pack" argument. Example: message "x" with an empty packName takes the second
        // branch, while an empty message sends nothing.
        if (!TextUtils.isEmpty(packName) && !TextUtils.isEmpty(message)) {
            this.analyticsTracker.f(adobeIdMessage + ": opened", "from", message, "pack", packName);
        } else if (!TextUtils.isEmpty(message)) {
            this.analyticsTracker.f(adobeIdMessage + ": opened", "from", message);
        }
    }

    /**
     * Collects resource ids for the UI Bundle, where 0 means unset. styleId has no setter, so it
     * can only be changed through its public field.
     */
    public static class LoginDialogBuilder {
        public int imageId = 0;
        public int image2Id = 0;
        public int titleId = 0;
        public int textId = 0;
        public int styleId = 0;

        /**
         * imageId, titleId and textId are checked in that order, so a builder missing both the
         * image and the title reports the image. image2Id and styleId may stay 0. The keys match
         * the ones onCreate and onViewCreated read.
         */
        public Bundle build() {
            if (0 == imageId) {
                throw new IllegalArgumentException(
                        "Must specify an Image"
                );
            }

            if (0 == titleId) {
                throw new IllegalArgumentException(
                        "Must specify a Title"
                );
            }

            if (0 == textId) {
                throw new IllegalArgumentException(
                        "Must specify a Text"
                );
            }

            final Bundle outBundle = new Bundle();

            outBundle.putInt("imageId", imageId);
            outBundle.putInt("image2Id", image2Id);
            outBundle.putInt("titleId", titleId);
            outBundle.putInt("textId", textId);
            outBundle.putInt("styleId", styleId);

            return outBundle;
        }

        public LoginDialogBuilder setImageId(final int imageId) {
            this.imageId = imageId;
            return this;
        }

        public LoginDialogBuilder setImage2Id(final int image2Id) {
            this.image2Id = image2Id;
            return this;
        }

        public LoginDialogBuilder setTextId(final int textId) {
            this.textId = textId;
            return this;
        }

        public LoginDialogBuilder setTitleId(final int titleId) {
            this.titleId = titleId;
            return this;
        }
    }
}
