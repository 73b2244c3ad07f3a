/*
 * Reports an attempt to reuse a fragment under a previous ID. It builds a violation, logs it, and
 * then resolves a policy for the fragment. findPolicy walks from the fragment up through each
 * parent, reading the parent fragment manager of every added one, and returns defaultPolicy
 * whatever it finds.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentStrictMode {
    public static final FragmentStrictModePolicy defaultPolicy = FragmentStrictModePolicy.DEFAULT;

    public static final void reportFragmentReuse(String previousId, Fragment fragment) {
        fragment.getClass();
        previousId.getClass();
        logViolation(new TitledFragmentHolder("Attempting to reuse fragment " + fragment + " with previous ID " + previousId, fragment));
        findPolicy(fragment).getClass();
    }

    public static FragmentStrictModePolicy findPolicy(Fragment fragment) {
        for (Fragment currentFragment = fragment; currentFragment != null; currentFragment = currentFragment.getParentFragment()) {
            if (currentFragment.isAdded()) {
                currentFragment.getParentFragmentManager().getClass();
            }
        }
        return defaultPolicy;
    }

    /**
     * Logs only when FragmentManager logging is enabled at debug level (3). The message names the
     * class of the exception's fragmentManager field, and the exception is attached as the
     * throwable.
     */
    public static void logViolation(FragmentRuntimeException exception) {
        if (FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(exception.fragmentManager.getClass().getName()), exception);
        }
    }
}
