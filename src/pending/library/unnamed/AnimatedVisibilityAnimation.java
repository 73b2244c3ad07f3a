/*
 * Hands one AnimationState to Compose tooling, together with a set of two named states built once
 * in the constructor, and every getter returns the same stored objects.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Wraps the visibility AnimationState for Compose tooling, reported as type ANIMATED_VISIBILITY.
 */
public final class AnimatedVisibilityAnimation implements ComposeAnimation {
	public final AnimationState state;
	private final ComposeAnimationType type;
	private final Set states;

	public AnimatedVisibilityAnimation(AnimationState state) {
		this.state = state;

		this.type = ComposeAnimationType.ANIMATED_VISIBILITY;

		// LinkedHashSet keeps insertion order, so Enter is always listed before Exit.
		this.states = new LinkedHashSet(ArrayUtils.asList(new NamedValue[]{
				new NamedValue("Enter"),
				new NamedValue("Exit")
		}));
	}

	@Override
	public Object getAnimationObject() {
		return state;
	}

	@Override
	public ComposeAnimationType getType() {
		return type;
	}

	/**
	 * The stored raw set is returned as Set<Object> without a copy, so any change made by a caller
	 * shows up in later calls.
	 */
	@SuppressWarnings("unchecked")
	public Set<Object> getStates() {
		return states;
	}
}
