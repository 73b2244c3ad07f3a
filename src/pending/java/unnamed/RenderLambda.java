/*
 * Captures the arguments for one call to RenderHelper.render and replays them each time it is
 * invoked with a Composer, then returns Unit. The constructor keeps flags in two forms: narrowed
 * to a short in order, and whole in changedFlags, which builds the change mask at call time.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.Unit;

public final class RenderLambda implements BinaryFunction {
    public final TimeSource state;
    public final boolean flag;
    public final AnimationSpec animationSpec;
    public final boolean enabled;
    public final long duration;
    public final float scale;
    public final Chainable content;
    public final short order;
    public final byte kind;
    private final int changedFlags;

    public RenderLambda(TimeSource state, boolean flag, AnimationSpec animationSpec, boolean enabled,
                        long duration, float scale, Chainable content, int flags, int kind
    ) {
        this.state = state;
        this.flag = flag;
        this.animationSpec = animationSpec;
        this.enabled = enabled;
        this.duration = duration;
        this.scale = scale;
        this.content = content;
        // order keeps the low 16 bits of flags, and kind is narrowed to 8 bits; larger values wrap.
        this.order = (short) flags;
        this.changedFlags = flags;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TimeSource state = this.state;
        Composer composer = (Composer) p1;
        Chainable contentLambda = content;
        // Bit 0 is set on the stored flags before BitString.spreadBits turns them into the changed
        // mask for render. The Composer comes from the first argument, and the second argument is
        // ignored.
        int changed = BitString.spreadBits(changedFlags | 1);
        byte toggleKind = kind;

        RenderHelper.render(state, flag, animationSpec,
                enabled, duration, scale,
                contentLambda, composer, changed,
                toggleKind);
        return Unit.INSTANCE;
    }
}
