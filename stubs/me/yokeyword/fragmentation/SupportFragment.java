// Stand-in for the Fragmentation library's SupportFragment (not served): keeps the attached
// activity in _mActivity as the library does.
package me.yokeyword.fragmentation;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }
}
