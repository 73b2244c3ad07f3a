/*
 * Presents a gn9 state as a ComposeAnimation of transition type; a() returns the same state it was
 * built with.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

public final class AnimationStateWrapper implements ComposeAnimation, dn9 {
	public final gn9 state;

	public AnimationStateWrapper(gn9 animationState) {
		this.state = animationState;
	}

	@Override
	public final gn9 a() {
		return this.state;
	}

	@Override
	public final ComposeAnimationType getType() {
			return ComposeAnimationType.TRANSITION_ANIMATION;
	}
}
