/*
 * Helpers that create a navigation host fragment with optional arguments and find the navigation
 * controller serving a given fragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

public final class NavFragmentHelper {
    /**
     * A bundle is built only when there is something to put in it. graphId 0 with null start
     * arguments leaves the fragment without arguments. graphId 0 with start arguments yields a
     * bundle holding only those.
     */
    public static NavHostFragment create(int graphId, Bundle startDestinationArgs) {
        Bundle args;
        if (graphId != 0) {
            args = new Bundle();
            args.putInt("android-support-nav:fragment:graphId", graphId);
        } else {
            args = null;
        }
        if (startDestinationArgs != null) {
            if (args == null) {
                args = new Bundle();
            }
            args.putBundle("android-support-nav:fragment:startDestinationArgs", startDestinationArgs);
        }
        NavHostFragment fragment = new NavHostFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    public static NavigationController findNavController(Fragment fragment) {
        fragment.getClass();
        // Walks from the fragment up through its parents. At each level it checks the fragment
        // itself, then a fragment held by its parent fragment manager, so the nearest host wins.
        for (Fragment parent = fragment; parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof NavHostFragment) {
                return ((NavHostFragment) parent).getNavHostController$navigation_fragment_release();
            }
            Fragment primaryNavFragment = parent.getParentFragmentManager().A;
            if (primaryNavFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNavFragment).getNavHostController$navigation_fragment_release();
            }
        }
        // Used only when no host is found in the hierarchy: the fragment's view is tried first,
        // then a dialog fragment's window decor view. With neither, a message naming the fragment
        // goes to Preconditions.throwIllegalState.
        View view = fragment.getView();
        if (view != null) {
            return MimeTypeParser.findNavController(view);
        }
        final DialogFragment df = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        Dialog dialog;
        Window window;
        View decorView = null;
        if (df != null && (dialog = df.getDialog()) != null && (window = dialog.getWindow()) != null) {
            decorView = window.getDecorView();
        }
        if (decorView != null) {
            return MimeTypeParser.findNavController(decorView);
        } else {
            Preconditions.throwIllegalState(StringBuilders.concat("Fragment ", fragment, " does not have a NavController set"));
            return null;
        }
    }
}
