/*
 * A function object that captures the arguments for AppHelpers.Frame and replays them when invoked
 * with a composer. The second invoke argument is unboxed, but its value is not used.
 */
package unnamed;

import kotlin.Unit;

public final class ThemedContentLambda2 implements BinaryFunction {
    public final Chainable owner;
    public final Color2 state;
    public final ContentTheme theme;
    public final float scale;
    public final ComposeContentLambda8 content;
    public final short flags;
    public final byte mode;

    public ThemedContentLambda2(Chainable owner, Color2 state, ContentTheme theme, float scale, ComposeContentLambda8 content, int flags, int mode) {
        this.owner = owner;
        this.state = state;
        this.theme = theme;
        this.scale = scale;
        this.content = content;
        // flags and mode are narrowed to short and byte, so any bits above 16 and 8 are dropped.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer input = (Composer) composer;
        ((Integer) flags).intValue();
        // Bit 0 is always set before spreadBits turns the stored flags into the value passed to
        // Frame.
        int packedFlags = this.flags | 1;
        int flag = SearchComposables.spreadBits(packedFlags);
        AppHelpers.Frame(this.owner, this.state, this.theme, this.scale, this.content, input, flag, this.mode);
        return Unit.INSTANCE;
    }
}
