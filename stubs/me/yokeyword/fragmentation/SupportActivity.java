// Stand-in for the Fragmentation library's SupportActivity (not served): the members the app
// calls, done with a plain FragmentManager.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public class SupportActivity extends AppCompatActivity {

    /** Back press entry point that subclasses override; by default the activity finishes. */
    public void onBackPressedSupport() {
        // Finishes even with fragments stacked; the library pops one first.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** The fragment of this class added by loadRootFragment, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Adds the fragment into the container, tagged with its class name. */
    public void loadRootFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .commitNow();
    }
}
