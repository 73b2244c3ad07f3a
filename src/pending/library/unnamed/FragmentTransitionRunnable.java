/*
 * A Runnable that, when run, either starts the fragment's postponed enter transition or calls its
 * start-transition listener with false, depending on kind.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** Runs one of the fragment's transition steps, chosen by {@code kind}. */
public final class FragmentTransitionRunnable implements Runnable {
    public final byte kind;
    public final Fragment fragment;

    public FragmentTransitionRunnable(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Only kind 0 starts the postponed transition; every other value takes the listener call.
        switch (this.kind) {
            case 0:
                this.fragment.startPostponedEnterTransition();
                break;
            default:
                this.fragment.callStartTransitionListener(false);
                break;
        }
    }
}
