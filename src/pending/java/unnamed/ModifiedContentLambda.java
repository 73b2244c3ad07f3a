/*
 * A two-argument composable callback that renders ModifiedContent with the captured content,
 * modifier and enabled flag, forwarding the caller's change bits.
 */
package unnamed;

import kotlin.Unit;

public final class ModifiedContentLambda implements PairFunction {
    public final UiModifier $modifier;
    public final Action $content;
    public final boolean $enabled;
    public final byte $changed$iv;
    private final int changedFull$iv;

    public ModifiedContentLambda(
        int changed$iv, Action content, UiModifier modifier, boolean enabled
    ) {
        $modifier = modifier;
        $content = content;
        $enabled = enabled;
        // $changed$iv keeps only the low 8 bits, so 0x1F3 becomes 0xF3; the full value is kept as well.
        $changed$iv = (byte) changed$iv;
        changedFull$iv = changed$iv;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        ((Integer) p2).getClass();
        // Uses the untruncated bits with bit 0 forced on before spreadBits; e.g. 0x1F2 becomes
        // 0x1F3. The p2 argument is only null-checked.
        ContentWrappers.ModifiedContent(SearchComposables.spreadBits(changedFull$iv | 1), composer, this.$content, $modifier, $enabled);
        return Unit.INSTANCE;
    }
}
