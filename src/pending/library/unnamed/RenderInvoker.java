/*
 * Captures the arguments of one RenderComposables.render call and replays them each time it is
 * invoked with a composer, then returns Unit. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class RenderInvoker implements BinaryFunction {
    public final ComposeContentLambda8 options;
    public final ColorPalette colors;
    public final int flags;
    public final Modifier2 pageState;
    public final NestedScrollHandler theme;
    public final Arrangeable modifier;
    public final int width;
    public final int height;
    public final byte density;

    public RenderInvoker(
            Modifier2 pageState,
            NestedScrollHandler theme,
            Arrangeable modifier,
            ColorPalette colors,
            int width,
            int height,
            ComposeContentLambda8 options,
            int flags,
            int density) {
        this.pageState = pageState;
        this.theme = theme;
        this.modifier = modifier;
        this.colors = colors;
        this.width = width;
        this.height = height;
        this.options = options;
        this.flags = flags;
        // Narrowed to a byte, so only the low eight bits of the passed int are kept, e.g. 300
        // becomes 44.
        this.density = (byte) density;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        ComposerHandle composer = (ComposerHandle) composerObj;
        // Bit 0 is forced on before spreadBits, e.g. flags 6 becomes 7. The same captured flags
        // are used on every invocation.
        RenderComposables.render(pageState, theme, modifier, colors, width, height, options,
              composer, SearchComposables.spreadBits(flags | 1), density);
        return Unit.INSTANCE;
    }
}
