/*
 * Forwards each child-fragment attach callback from a FragmentManager to onAttachFragment on the
 * wrapped fragment. The manager argument is not used.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentAttachForwarder implements FragmentAttachListener {
    public final Fragment fragment;

    public FragmentAttachForwarder(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment childFragment) {
        this.fragment.onAttachFragment(childFragment);
    }
}
