/*
 * Replays one ToggleItems.item call with a composer. The constructor stores ten display arguments
 * and a flags value, and discards the int that comes before the flags. invoke passes the stored
 * values in constructor order, then the composer it receives, SearchComposables.spreadBits(1) and
 * the stored flags.
 */
package unnamed;

import kotlin.Unit;

public final class SignupLayoutLambda implements BinaryFunction {
    public final boolean enabled;
    public final Callback content;
    public final UiModifier modifier;
    public final float weight;
    public final boolean selected;
    public final ItemSizes sizeState;
    public final ItemColors colors;
    public final ItemShapes shapes;
    public final PaddingSpec padding;
    public final ComposableBlock trailing;
    public final short flags;

    public SignupLayoutLambda(boolean enabled, Callback content, UiModifier modifier, float weight, boolean selected, ItemSizes sizeState, ItemColors colors, ItemShapes shapes, PaddingSpec padding, ComposableBlock trailing, int ignored, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.weight = weight;
        this.selected = selected;
        this.sizeState = sizeState;
        this.colors = colors;
        this.shapes = shapes;
        this.padding = padding;
        this.trailing = trailing;
        // The cast keeps only the low 16 bits of flags. For example, 0x10003 becomes 3, and 40000
        // wraps to -25536, and that short value is what invoke forwards.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerApi composer = (ComposerApi) composerArg;
        ((Integer) changed).intValue();
        // The boxed second argument plays no part in the call; every argument except the composer
        // comes from the fields captured at construction.
        ToggleItems.item(this.enabled, this.content, this.modifier, this.weight, this.selected, this.sizeState, this.colors, this.shapes, this.padding, this.trailing, composer, SearchComposables.spreadBits(1), this.flags);
        return Unit.INSTANCE;
    }
}
