/*
 * Presents an infinite transition to Compose animation tooling as a ComposeAnimation of type
 * INFINITE_TRANSITION with a single state. The static flag reports whether the tooling enum at run
 * time has that constant, found by name.
 */
package unnamed;

import androidx.compose.animation.core.TransitionState;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;
import java.util.Set;

public final class ComposeAnimationWrapper implements ComposeAnimation {
    public static final boolean isInfiniteTransitionSupported;
    public final DelegatedValue animationObject;
    private final TransitionState transition;
    private final ComposeAnimationType type;
    private final Set states;

    static {
        // Matches by name instead of referencing the constant, so the scan itself runs even when
        // the constant is absent; the flag stays false in that case.
        ComposeAnimationType[] types = ComposeAnimationType.values();
        boolean supported = false;
        // Older tooling versions lack INFINITE_TRANSITION.
        for (ComposeAnimationType type : types) {
            if (Equality.equalsNullSafe(type.name(), "INFINITE_TRANSITION")) {
                supported = true;
                break;
            }
        }
        isInfiniteTransitionSupported = supported;
    }

    public ComposeAnimationWrapper(DelegatedValue animationObject, TransitionState state) {
        this.animationObject = animationObject;
        this.transition = state;
        this.type = ComposeAnimationType.INFINITE_TRANSITION;
        this.states = ViewHelpers2.singletonSet(0);
    }

    @Override
    public Object getAnimationObject() {
        // Tooling gets the infinite transition itself (the second argument); the animationObject
        // field holds the tooling state that InfiniteTransitionSearchInfo passes first.
        return transition;
    }

    @Override
    public ComposeAnimationType getType() {
        return type;
    }

    /**
     * Returns the one-element set built from 0 in the constructor, cast unchecked to Set<Object>.
     */
    @SuppressWarnings("unchecked")
    public Set<Object> getStates() {
        return states;
    }
}
