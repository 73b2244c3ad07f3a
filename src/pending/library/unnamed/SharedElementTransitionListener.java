/*
 * Transition listener that, at start, passes the in and out transitions with their target lists to
 * transitionImpl.A, skipping either one that is null, and at the end unregisters itself from the
 * transition.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedElementTransitionListener extends kn9 {
    public final fl3 transitionImpl;
    public final Object inTransition;
    public final ArrayList inTargets;
    public final Object outTransition;
    public final ArrayList outTargets;

    public SharedElementTransitionListener(final fl3 transitionImpl, final Object inTransition, final ArrayList inTargets, final Object outTransition, final ArrayList outTargets) {
        this.transitionImpl = transitionImpl;
        this.inTransition = inTransition;
        this.inTargets = inTargets;
        this.outTransition = outTransition;
        this.outTargets = outTargets;
    }

    @Override
    public final void onTransitionEnd(final bn9 transition) {
        // Once removed, later runs of the same transition object no longer reach this listener, so
        // the targets are handed over only once.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(final bn9 transition) {
        final Object inTransition = this.inTransition;
        final fl3 transitionImpl = this.transitionImpl;
        if (inTransition != null) {
            transitionImpl.A(inTransition, this.inTargets, null);
        }
        final Object outTransition = this.outTransition;
        if (outTransition != null) {
            transitionImpl.A(outTransition, this.outTargets, null);
        }
    }
}
