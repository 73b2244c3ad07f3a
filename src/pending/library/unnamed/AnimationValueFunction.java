/*
 * Maps a visibility state to the float used by an enter or exit animation: mode 0 yields alpha,
 * and any other mode yields scale. Visible always gives 1. PreEnter takes the enter spec's value,
 * or 1 when there is none. PostExit takes the exit spec's value, or falls back to the transition's
 * own value.
 */
package unnamed;

public final class AnimationValueFunction extends LambdaBase implements Mapper {
    public final byte mode;

    public AnimationValueFunction(EnterSpec enterState, ExitSpec exitState, TransitionValues transition, byte mode) {
        super(1);
        this.mode = mode;
        this.enterState = enterState;
        this.exitState = exitState;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object state) {
        // The mode byte is fixed per instance, so one instance always answers for the same
        // property.
        switch (mode) {
            case 0:
                switch ((VisibilityState2) state) {
                    case Visible:
                        return 1.0F;
                    case PreEnter:
                        FadeSpec alphaSpec = enterState.data.fade;
                        if (alphaSpec != null) {
                            return alphaSpec.alpha;
                        }
                        return 1.0F;
                    case PostExit:
                        FadeSpec mgr2 = exitState.data.fade;
                        if (mgr2 != null) {
                            return mgr2.alpha;
                        }
                        // Example: exiting with no fade in the exit spec returns transition.alpha,
                        // not the 1 that entering would give.
                        return transition.alpha;
                    default:
                        // Any other state goes to ThrowHelper.createUnsupported; the null after it
                        // is returned only if that call returns.
                        ThrowHelper.createUnsupported();
                        return null;
                }
            default:
                switch ((VisibilityState2) state) {
                    case Visible:
                        return 1.0F;
                    case PreEnter:
                        ScaleSpec scaleSpec = enterState.data.scale;
                        if (scaleSpec != null) {
                            return scaleSpec.scale;
                        }
                        return 1.0F;
                    case PostExit:
                        ScaleSpec mgr2 = exitState.data.scale;
                        if (mgr2 != null) {
                            return mgr2.scale;
                        }
                        return transition.scale;
                    default:
                        ThrowHelper.createUnsupported();
                        return null;
                }
        }
    }

    public final EnterSpec enterState;
    public final ExitSpec exitState;
    public final TransitionValues transition;
}
