package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

/**
 * Wraps the visibility AnimationState for Compose tooling, reported as type ANIMATED_VISIBILITY.
 */
public final class AnimatedVisibilityAnimation implements ComposeAnimation {
	public final AnimationState state;

	public AnimatedVisibilityAnimation(AnimationState state) {
		this.state = state;

		ComposeAnimationType type = ComposeAnimationType.ANIMATED_VISIBILITY;

		ArrayUtils.asList(new NamedValue[]{
				new NamedValue("Enter"),
				new NamedValue("Exit")
		});
	}

}
