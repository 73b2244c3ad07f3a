/*
 * Composable wrapper that works out change bits for a fixed Modifier and its five arguments. It
 * then either calls ComposeFunctions.content with the bits remapped to that function's parameter
 * order or skips the group.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ParameterizedComposable implements ComposableFunction {

    @Override
    public final Object invoke(String text, Boolean validFlag, ContextMenuColors colors, Object p4, Object p5,
                               ComposerImpl composer, Integer changedFlags) {
        boolean valid = validFlag;
        Renderable renderable = (Renderable) p4;
        ThunkSupplier action = (ThunkSupplier) p5;
        int changed = changedFlags;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Each argument owns a 3-bit slot in changed. When the caller left a slot's low two bits
        // at 0, the composer is asked, and the slot gets 2 for unchanged or 4 for changed, shifted
        // into place. For example, the text slot gets 32 if text changed and 16 if not.
        if ((changed & 0x06) == 0)
            changed |= composer.changed(modifier) ? 4 : 2;
        if ((changed & 0x30) == 0)
            changed |= composer.changed(text) ? 32 : 16;
        if ((changed & 0x180) == 0)
            changed |= composer.changed(valid) ? 256 : 128;
        if ((changed & 0xC00) == 0)
            changed |= composer.changed(colors) ? 2048 : 1024;
        if ((changed & 0x6000) == 0)
            changed |= composer.changedInstance(renderable) ? 16384 : 8192;
        if ((changed & 0x30000) == 0)
            changed |= composer.changedInstance(action) ? 131072 : 65536;
        // 0x92493 picks bit 0 and the lower bit of every slot. If the masked value equals 0x92492,
        // all those slots report unchanged and bit 0 is clear, so the composer may skip the body.
        if (composer.shouldExecute(changed & 1,
                (0x92493 & changed) != 0x92492)) ComposeFunctions.content(
                text, valid, colors, modifier,
                renderable, action, composer,
                ((changed << 9) & 0x1C00) |
                        ((changed >> 3) & 0x3FE) |
                        (changed & 0xE000) | (changed & 0x70000));
        else composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
