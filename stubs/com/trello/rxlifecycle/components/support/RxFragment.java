// Stand-in for RxLifecycle's RxFragment (its served builds are for the old support library): a
// Fragment; the lifecycle streams are not called.
package com.trello.rxlifecycle.components.support;

import androidx.fragment.app.Fragment;

public class RxFragment extends Fragment {
}
