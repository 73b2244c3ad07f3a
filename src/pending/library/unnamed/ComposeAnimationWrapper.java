package unnamed;

import androidx.compose.animation.core.TransitionState;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

public final class ComposeAnimationWrapper implements ComposeAnimation {
    public static final boolean isInfiniteTransitionSupported;
    public final DelegatedValue animationObject;

    static {
        // Checked by name so the static initializer never references the constant; the result is
        // computed once per class load.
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

    /**
     * The constructor reads INFINITE_TRANSITION directly. On tooling without it, this throws
     * NoSuchFieldError, so guard construction with isInfiniteTransitionSupported.
     */
    public ComposeAnimationWrapper(DelegatedValue animationObject, TransitionState state) {
        this.animationObject = animationObject;
        ComposeAnimationType type = ComposeAnimationType.INFINITE_TRANSITION;
        ViewHelpers2.singletonSet(0);
    }
}
