/*
 * Finishes one side of an item-change animation: when the animator ends, it restores the view and
 * reports to the owning ItemChangeAnimator. Kind 0 handles the holder's old item and any other
 * kind handles the new item; otherwise both paths take the same steps.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final ItemChangeAnimator owner;
    public final ItemChange holder;
    public final ViewPropertyAnimator animator;
    public final View view;

    public AnimatorEndListener(ItemChangeAnimator owner, ItemChange holder, ViewPropertyAnimator animator, View view, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        View view;
        switch (kind) {
            case 0:
                ViewPropertyAnimator listener = this.animator;
                // Clearing the listener keeps this callback from firing for later animations run
                // on the same ViewPropertyAnimator.
                listener.setListener(null);
                view = this.view;
                // Resets alpha to fully opaque and translation to zero so the view returns to its
                // rest state.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                this.owner.dispatchFinished(this.holder.oldItem);
                // Removal comes before finishIfDone, so that check no longer counts this animation
                // as running.
                this.owner.runningAnimations.remove(this.holder.oldItem);
                this.owner.finishIfDone();
                break;
            default:
                ViewPropertyAnimator listener2 = this.animator;
                listener2.setListener(null);
                view = this.view;
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                this.owner.dispatchFinished(this.holder.newItem);
                this.owner.runningAnimations.remove(this.holder.newItem);
                this.owner.finishIfDone();
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                this.owner.getClass();
                return;
            default:
                this.owner.getClass();
                return;
        }
    }
}
