// Stand-in for RxLifecycle's RxAppCompatDialogFragment (its served builds are for the old support
// library): an AppCompatDialogFragment; the lifecycle streams are not called.
package com.trello.rxlifecycle.components.support;

import androidx.appcompat.app.AppCompatDialogFragment;

public class RxAppCompatDialogFragment extends AppCompatDialogFragment {
}
