package app.editor.dialogs;

import com.adobe.creativesdk.aviary.dialogs.FeedBackDialogFragment;

/**
 * Error callback for a subscription; it casts the received value to Throwable and hands it to the
 * feedback fragment.
 */
public final class FeedbackErrorAction implements n.j.b_2 {

    public final FeedBackDialogFragment fragment;

    public FeedbackErrorAction(final FeedBackDialogFragment feedBackFragment) {
        fragment = feedBackFragment;
    }

    public static n.j.b_2 create(final FeedBackDialogFragment feedBackFragment) {
        return new FeedbackErrorAction(feedBackFragment);
    }

    @Override
    public void b(final Object throwable) {
        // Any non-Throwable value passed in fails here with a ClassCastException.
        fragment.L((Throwable) throwable);
    }
}
