/*
 * Rx Action1 for error callbacks. It keeps the FeedBackDialogFragment given to create and passes
 * each received object, cast to Throwable, to that fragment's L; a value that is not a Throwable
 * throws ClassCastException.
 */
package app.editor.dialogs;

import com.adobe.creativesdk.aviary.dialogs.FeedBackDialogFragment;

public final class FeedbackErrorAction implements rx.functions.Action1 {

    public final FeedBackDialogFragment fragment;

    public FeedbackErrorAction(final FeedBackDialogFragment feedBackFragment) {
        fragment = feedBackFragment;
    }

    public static rx.functions.Action1 create(final FeedBackDialogFragment feedBackFragment) {
        return new FeedbackErrorAction(feedBackFragment);
    }

    @Override
    public void call(final Object throwable) {
        fragment.L((Throwable) throwable);
    }
}
