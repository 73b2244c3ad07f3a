/*
 * An animator listener with two behaviours, chosen by which constructor is used. Kind 0 holds a
 * view and an ObjectAnimator, and when an animation starts it sets the view's tag to that
 * ObjectAnimator. Kind 1 holds a ProgressSpinner and a SpinnerRing. At start it resets the
 * spinner's cycle count. On each repeat it snapshots the ring's current values, moves to the next
 * item, and then either restarts the animation if a restart is pending or counts one more cycle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimatorCallback implements Animator.AnimatorListener {
    // 0: tags the view with its animator, 1: cycles the spinner ring
    public final byte kind;
    public final Object target;
    public final Object source;

    public AnimatorCallback(ProgressSpinner spinner, SpinnerRing ring) {
        this.kind = (byte) 1;
        this.source = spinner;
        this.target = ring;
    }

    public AnimatorCallback(View view, ObjectAnimator objectAnimator) {
        this.kind = (byte) 0;
        this.target = view;
        this.source = objectAnimator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                // For kind 0, getClass acts only as a null check on the animator, and the callback
                // otherwise does nothing. The same holds for end and repeat.
                animator.getClass();
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                animator.getClass();
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                animator.getClass();
                return;
            default:
                ProgressSpinner spinner = (ProgressSpinner) this.source;
                SpinnerRing ring = (SpinnerRing) this.target;
                // Applies the ring at progress 1.0f first, so the current values copied into the
                // saved fields below are the ones reached at the end of the cycle.
                spinner.update(1.0f, ring, true);
                ring.savedStart = ring.currentStart;
                ring.savedEnd = ring.currentEnd;
                ring.savedRotation = ring.currentRotation;
                // The item index wraps around, so with 4 items index 3 goes back to 0. An empty
                // items array would make the modulo throw ArithmeticException.
                ring.setItemIndex((ring.itemIndex + 1) % ring.items.length);
                // Clears the flag first, so the restart happens once per request. It then cancels
                // and restarts with a fixed 1332 ms duration. On this path cycleCount is not
                // incremented.
                if (spinner.restartPending) {
                    spinner.restartPending = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (ring.marked) {
                        ring.marked = false;
                        return;
                    }
                    return;
                }
                // Counts the repeats since the last start, because onAnimationStart sets it back
                // to 0.
                spinner.cycleCount += 1.0f;
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                // The tag is set to the ObjectAnimator given at construction, not to the animator
                // passed to this callback, which is only null-checked.
                animator.getClass();
                ((View) this.target).setTag((ObjectAnimator) this.source);
                return;
            default:
                ((ProgressSpinner) this.source).cycleCount = 0.0f;
                return;
        }
    }

    private final void ignoreEnd(Animator animator) {
    }

    private final void ignoreStart(Animator animator) {
    }
}
