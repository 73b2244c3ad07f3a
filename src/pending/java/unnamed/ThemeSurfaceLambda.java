/*
 * Restart callback for the surface composable: it keeps the arguments of one renderSurface call
 * and, when the composer invokes it with a Composer and change bits, calls renderSurface again
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemeSurfaceLambda implements Function2 {
    public final Action colors;
    public final Modifier2 modifier;
    public final Colors shape;
    public final long width;
    public final long height;
    public final TypographyStyle typography;
    public final int flags;

    public ThemeSurfaceLambda(Action action, Modifier2 modifier2, Colors shapeColors, long paddingDp, long horizontalPaddingDp, TypographyStyle typographyStyle, int flags) {
        this.colors = action;
        this.modifier = modifier2;
        this.shape = shapeColors;
        // width holds the paddingDp argument and height the horizontalPaddingDp argument, and they
        // are passed back in that order.
        this.width = paddingDp;
        this.height = horizontalPaddingDp;
        this.typography = typographyStyle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // Bit 0x1 is ORed into the stored flags before spreadBits; the incoming changed value is
        // unboxed but not used.
        int updateChangedFlags = SearchComposables.spreadBits(this.flags | 0x1);
        LogUtil.renderSurface((Action) this.colors, (Modifier2) this.modifier, this.shape, (long) this.width, (long) this.height,
                                       (TypographyStyle) this.typography, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
