/*
 * Tooling adapter around one gn9 state, held in both fields. getLabel uses the state's label, or
 * "AnimatedVisibility" when that label is null. e() wraps the state in a wo, and b() runs the
 * delegate's callback, builds a zc4 from the wo, calls p() on it and returns it.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;

public final class AnimatedVisibilityProvider implements d68 {
  public final gn9 currentState;
	public final gn9 state;

	public AnimatedVisibilityProvider(gn9 source) {
		this.state = source;
		this.currentState = source;
		source.d.getValue();
    source.d.getValue();
	}

	@Override
	public final String getLabel() {
			String label = this.state.c;
			return label == null ? "AnimatedVisibility" : label;
	}

	@Override
	public final Object a() {
		return this.currentState;
	}

	@Override
	public final ComposeAnimation e() {
			gn9 animationState = this.state;
			String label = animationState.c;
			return (ComposeAnimation) new wo(animationState);
	}

	@Override
	public final tk1 b(ComposeAnimation composeAnimation, wi4 serviceDelegate) {
			wo animation = (wo) composeAnimation;
			((a77) serviceDelegate.c).a.invoke();
			zc4 clock = new zc4(animation);
			clock.p();
			return clock;
	}
}
