/*
 * Describes one infinite transition for animation search. getTransition returns the transition
 * itself, and toComposeAnimation wraps it with the state held by the tooling override.
 * createAnimation turns an animation of that wrapper type into an AnimationTransition. Two
 * instances are equal only when they hold the very same transition and override objects.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;

public final class InfiniteTransitionSearchInfo implements AnimationSearchInfo {
    public final ComposeStateHolder infiniteTransition;
    public final WrappedDelegate toolingOverride;
    public final ComposeStateHolder animation;

    public InfiniteTransitionSearchInfo(ComposeStateHolder infiniteTransition, WrappedDelegate toolingOverride) {
        this.infiniteTransition = infiniteTransition;
        this.toolingOverride = toolingOverride;
        // Same reference as infiniteTransition; getTransition returns it.
        this.animation = infiniteTransition;
    }

    @Override
    public final Object getTransition() {
        return this.animation;
    }

    @Override
    public final ComposeTransition createAnimation(ComposeAnimation ac, ServiceDelegate anotherAo) {
        // The first argument must be a ComposeAnimationWrapper, or the cast throws
        // ClassCastException; the second argument is not used.
        ComposeAnimationWrapper composeAnim = (ComposeAnimationWrapper) ac;
        return new AnimationTransition(composeAnim, (byte) 25);
    }

    @Override
    public final ComposeAnimation toComposeAnimation() {
        // Returns null when isInfiniteTransitionSupported is false, so callers have to handle a
        // missing animation.
        return (ComposeAnimation) (ComposeAnimationWrapper.isInfiniteTransitionSupported ? new ComposeAnimationWrapper((State) this.toolingOverride.delegate, this.infiniteTransition) : null);
    }

    @Override
    public final String getLabel() {
        return "InfiniteTransition";
    }

    @Override
    public final boolean equals(Object obj) {
        ComposeStateHolder transition;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfiniteTransitionSearchInfo)) {
            return false;
        }
        InfiniteTransitionSearchInfo info = (InfiniteTransitionSearchInfo) obj;
        transition = this.infiniteTransition;
        if (transition != info.infiniteTransition) {
            return false;
        }
        return this.toolingOverride == info.toolingOverride;
    }

    @Override
    public final int hashCode() {
        ComposeStateHolder transition;
        transition = this.infiniteTransition;
        // Both fields must be non-null here. Equal instances hold the same objects, so their
        // hashes always match.
        return transition.hashCode() * 31 + this.toolingOverride.hashCode();
    }

    @Override
    public final String toString() {
        return "InfiniteTransitionSearchInfo(infiniteTransition=" + this.infiniteTransition + ", toolingOverride=" + this.toolingOverride + ")";
    }
}
