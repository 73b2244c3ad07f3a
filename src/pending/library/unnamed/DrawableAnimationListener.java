/*
 * On each animator tick, pushes the animated float into the shared state, redraws the drawable's
 * frame and invalidates it so it repaints.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedDrawable drawable;
    public final DrawableAnimationState animationState;

    public DrawableAnimationListener(AnimatedDrawable drawable, DrawableAnimationState animationState) {
        super();
        this.drawable = drawable;
        this.animationState = animationState;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Assumes a float animator; any other value type throws ClassCastException.
        float value = (Float) animator.getAnimatedValue();
        // Runs before drawFrame, which receives the same state object and value.
        AnimatedDrawable.updateState(value, this.animationState);
        this.drawable.drawFrame(value, this.animationState, false);
        this.drawable.invalidateSelf();
    }
}
