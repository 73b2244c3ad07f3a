/*
 * A one-argument callback tied to an EnterExitTransitionState, whose behaviour is fixed by the
 * kind byte given at construction. With kind 0 it takes a TransitionScope and returns an animation
 * spec. With any other kind it takes a VisibilityState2 and returns a TransitionDuration. The
 * owner's fields are read on each call, so the PostExit duration follows the owner's sizeData as
 * it is at that moment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class EnterExitTransitionLambda extends Lambda implements Callback
{
    public final byte kind;
    /**
     * Held by reference and read inside invoke, never copied at construction.
     */
    public final EnterExitTransitionState owner;
    
    public EnterExitTransitionLambda(final EnterExitTransitionState owner, final byte kind) {
        // Arity 1: invoke takes exactly one argument.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Kind 0 picks an animation spec for a transition. Every other kind maps a visibility
        // state to a TransitionDuration.
        switch (this.kind) {
            case 0: {
                // A kind-0 instance must receive a TransitionScope; any other argument makes this
                // cast throw ClassCastException.
                final TransitionScope transitionScope = (TransitionScope)o;
                final VisibilityState2 preEnter = VisibilityState2.PreEnter;
                final VisibilityState2 visible = VisibilityState2.Visible;
                // Whichever states the transition runs between, all three paths return
                // AnimationDefaultsKt.slideSpec.
                if (transitionScope.isTransitionBetween(preEnter, visible)) {
                    final TransitionInfo spec = this.owner.enterData.spec;
                    return AnimationDefaultsKt.slideSpec;
                }
                if (transitionScope.isTransitionBetween(visible, VisibilityState2.PostExit)) {
                    final TransitionInfo spec2 = this.owner.exitData.spec;
                    return AnimationDefaultsKt.slideSpec;
                }
                return AnimationDefaultsKt.slideSpec;
            }
            default: {
                long defaultValue;
                // Visible and PreEnter give TransitionDuration.DEFAULT. PostExit uses the owner's
                // sizeData default. Any other state throws.
                switch ((VisibilityState2)o) {
                    case Visible: {
                        final TransitionInfo spec3 = this.owner.enterData.spec;
                        final TransitionInfo spec4 = this.owner.exitData.spec;
                        defaultValue = TransitionDuration.DEFAULT;
                        break;
                    }
                    case PreEnter: {
                        final TransitionInfo spec5 = this.owner.enterData.spec;
                        defaultValue = TransitionDuration.DEFAULT;
                        break;
                    }
                    case PostExit: {
                        final TransitionInfo spec6 = this.owner.exitData.spec;
                        // For example, if sizeData.defaultValue is 300, PostExit yields
                        // TransitionDuration(300).
                        defaultValue = this.owner.sizeData.defaultValue;
                        break;
                    }
                    default: {
                        Preconditions.throwUnsupported();
                        return null;
                    }
                }
                // A new TransitionDuration is allocated on every call, even for the shared DEFAULT
                // value.
                return new TransitionDuration(defaultValue);
            }
        }
    }
}
