package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Picks the animation spec for one segment of an enter/exit transition. Kind 0 chooses a fade
 * spec, and every other kind a scale spec. A PreEnter-to-Visible segment uses the enter settings,
 * and a Visible-to-PostExit segment uses the exit settings. Any other segment gets the default
 * fadeSpec.
 */
public final class EnterExitTransition extends Lambda implements Mapper {
    public final EnterSpec enterState;
    public final ExitSpec exitState;
    public final byte kind;

    public EnterExitTransition(EnterSpec enterExpandVertically, ExitSpec exitShrinkVertically, byte b) {
        super(1);
        this.kind = b;
        this.enterState = enterExpandVertically;
        this.exitState = exitShrinkVertically;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                TransitionSegment segment = (TransitionSegment) it;
                VisibilityState2 preEnter = VisibilityState2.PreEnter;
                VisibilityState2 visible = VisibilityState2.Visible;
                TransitionSpec spec;
                if (segment.matches(preEnter, visible)) {
                    FadeSettings fade = this.enterState.data.fade;
                    // Falls back to fadeSpec both when there are no fade settings and when they
                    // carry no spec.
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = AnimationDefaultsKt.fadeSpec;
                } else if (segment.matches(visible, VisibilityState2.PostExit)) {
                    FadeSettings fade = this.exitState.data.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = AnimationDefaultsKt.fadeSpec;
                } else {
                    spec = AnimationDefaultsKt.fadeSpec;
                }
                return spec;
            }
            default: {
                TransitionSegment segment = (TransitionSegment) it;
                VisibilityState2 preEnter = VisibilityState2.PreEnter;
                VisibilityState2 visible = VisibilityState2.Visible;
                TransitionSpec spec;
                if (segment.matches(preEnter, visible)) {
                    ScaleSettings scale = this.enterState.data.scale;
                    // Unlike the fade branch, a present scale is returned with its spec as is,
                    // with no fallback; fadeSpec is used only when scale is null.
                    spec = scale != null ? scale.animationSpec : AnimationDefaultsKt.fadeSpec;
                } else if (segment.matches(visible, VisibilityState2.PostExit)) {
                    ScaleSettings scale = this.exitState.data.scale;
                    spec = scale != null ? scale.animationSpec : AnimationDefaultsKt.fadeSpec;
                } else {
                    // A segment that is neither entering nor exiting, such as Visible to Visible,
                    // gets fadeSpec here too.
                    spec = AnimationDefaultsKt.fadeSpec;
                }
                return spec;
            }
        }
    }
}
