/*
 * Callback that calls ComposeHelper.render again with the captured modifier, colors, content and
 * value, deriving fresh change flags from the captured ones.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeWrapper implements BinaryFunction {
    public final MessageFormatter $modifier;
    public final ColorState $colors;
    public final Callback $content;
    public final float $value;
    public final int $$changed;

    public ComposeWrapper(MessageFormatter modifier, ColorState colors, Callback content, float value, int changed) {
        this.$modifier = modifier;
        this.$colors = colors;
        this.$content = content;
        this.$value = value;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is set before spreadBits, so captured 6 goes in as 7.
        int iSpreadBits = SearchComposables.spreadBits(this.$$changed | 1);
        ComposeHelper.render(this.$modifier, this.$colors, this.$content, this.$value, composer, iSpreadBits);
        return Unit.INSTANCE;
    }
}
