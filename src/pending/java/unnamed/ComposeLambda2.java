/*
 * Holds every argument of one ButtonComposables.StyledButton call. On each invoke it repeats that
 * call with its first argument cast to jm1, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda2 implements BinaryFunction {
    public final Chainable layout;
    public final boolean enabled;
    public final Mapper onClick;
    public final ButtonStyle style;
    public final tq6 shape;
    public final ke8 colors;
    public final float width;
    public final float height;
    public final ComposeContentLambda8 modifier;
    public final int flags;
    public final byte mask;

    public ComposeLambda2(Chainable layout, boolean enabled, Mapper onClick, ButtonStyle style, tq6 shape, ke8 colors, float width, float height, ComposeContentLambda8 modifier, int changed, int defaults) {
        this.layout = layout;
        this.enabled = enabled;
        this.onClick = onClick;
        this.style = style;
        this.shape = shape;
        this.colors = colors;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.flags = changed;
        this.mask = (byte) defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        p2.getClass();
        // The second argument is only null-checked. The stored flags get bit 1 set before
        // SearchComposables.spreadBits derives the flag word that is passed on.
        int dirty = SearchComposables.spreadBits(this.flags | 1);
        // Masking with 0xFF recovers the unsigned value of the stored byte; for example, 200 is
        // stored as -56 and is read back as 200.
        int changed1 = this.mask & 0xFF;
        ButtonComposables.StyledButton(this.layout, this.enabled, this.onClick, this.style, this.shape, this.colors, this.width, this.height, this.modifier, (jm1) p1, dirty, changed1);
        return Unit.INSTANCE;
    }
}
