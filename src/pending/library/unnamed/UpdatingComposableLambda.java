/*
 * Composes TooltipAnimated again with captured arguments. invoke takes the composer from its first
 * argument and ignores the second. It sets bit 0 of the saved flags and passes them through
 * ComposeFlags.updateChangedFlags, along with the saved index.
 */
package unnamed;

import androidx.compose.material3.TooltipState;
import kotlin.Unit;

public final class UpdatingComposableLambda implements BinaryFunction {
    public final TooltipOwner owner;
    public final ComposeContentLambda8 state;
    public final TooltipState tracker;
    public final Chainable style;
    public final boolean enabled;
    public final ComposeContentLambda8 extra;
    public final int flags;
    public final short index;

    public UpdatingComposableLambda(TooltipOwner tooltipOwner, ComposeContentLambda8 composeContentLambda8, TooltipState tooltipState, Chainable chainable, boolean z, ComposeContentLambda8 composeContentLambda82, int i, int i2) {
        this.owner = tooltipOwner;
        this.state = composeContentLambda8;
        this.tracker = tooltipState;
        this.style = chainable;
        this.enabled = z;
        this.extra = composeContentLambda82;
        this.flags = i;
        // The int is narrowed to a short, so values outside -32768 to 32767 wrap. For example,
        // 65536 becomes 0.
        this.index = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The | 1 sets bit 0 of the captured flags before updateChangedFlags sees them, so flags 4
        // reach it as 5.
        TooltipComposables.TooltipAnimated(this.owner, this.state, this.tracker, this.style, this.enabled, this.extra, composer, ComposeFlags.updateChangedFlags(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }
}
