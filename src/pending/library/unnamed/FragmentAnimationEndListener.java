/*
 * Completes an animator-driven view transition. When the animator ends, it releases the view from
 * the container's transition and applies the operation's final state to the view if the view is
 * being removed or that state is GONE. It then passes the effect to effect.c.a.c, and logs a
 * verbose FragmentManager message when x.L(2) is true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentAnimationEndListener extends AnimatorListenerAdapter {
   public final ViewGroup container;
   public final View view;
   public final boolean isRemoving;
   public final androidx.fragment.app.e0 operation;
   public final androidx.fragment.app.e effect;

   public FragmentAnimationEndListener(ViewGroup container, View view, boolean isRemoving, androidx.fragment.app.e0 operation, androidx.fragment.app.e effect) {
      super();
      this.container = container;
      this.view = view;
      this.isRemoving = isRemoving;
      this.operation = operation;
      this.effect = effect;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      animator.getClass();
      ViewGroup container = this.container;
      View view = this.view;
      // ViewGroup.endViewTransition ends the transition the container kept for this view, so a
      // removed view can now actually leave the container.
      container.endViewTransition(view);
      boolean isRemoving = this.isRemoving;
      androidx.fragment.app.e0 operation = this.operation;
      if (isRemoving || operation.a == OperationState.GONE) {
         OperationState finalState = operation.a;
         view.getClass();
         finalState.applyState(view, container);
      }

      androidx.fragment.app.e effect = this.effect;
      effect.c.a.c(effect);
      if (androidx.fragment.app.x.L(2)) {
         Log.v("FragmentManager", "Animator from operation " + operation + " has ended.");
      }
   }
}
