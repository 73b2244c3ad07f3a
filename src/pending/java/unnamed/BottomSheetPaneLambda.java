/*
 * Captures every argument of one BottomSheetPane call so the call can be replayed later as a
 * two-argument function of a composer and an int. The constructor only stores values.
 */
package unnamed;

import kotlin.Unit;

public final class BottomSheetPaneLambda implements BinaryFunction {
    public final float elevation;
    public final Chainable modifier;
    public final SheetShape shape;
    public final ThunkSupplier onDismissRequest;
    public final float borderWidth;
    public final boolean enabled;
    public final SheetColors colors;
    public final long backgroundColor;
    public final long contentColor;
    public final float iconSize;
    public final ThinThinComposableLambda icon;
    public final BinaryFunction header;
    public final ThinThinComposableLambda content;
    public final int flags;
    public final int defaultFlags;

    public BottomSheetPaneLambda(float elevation, Chainable modifier, SheetShape shape, ThunkSupplier onDismissRequest,
            float borderWidth, boolean enabled, SheetColors colors, long backgroundColor, long contentColor,
            float iconSize, ThinThinComposableLambda icon, BinaryFunction header, ThinThinComposableLambda content,
            int flags, int defaultFlags) {
        this.elevation = elevation;
        this.modifier = modifier;
        this.shape = shape;
        this.onDismissRequest = onDismissRequest;
        this.borderWidth = borderWidth;
        this.enabled = enabled;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.iconSize = iconSize;
        this.icon = icon;
        this.header = header;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, but its value is not used. Only the
        // captured flag words reach the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in flags before both captured flag words go through
        // SearchComposables.spreadBits. The two results become the last two arguments of
        // BottomSheetPane, in the same order.
        int spreadBits = SearchComposables.spreadBits(this.flags | 1);
        int spreadBits2 = SearchComposables.spreadBits(this.defaultFlags);
        ComposeUtilsKt.BottomSheetPane(this.elevation, this.modifier, this.shape, this.onDismissRequest, this.borderWidth, this.enabled, this.colors, this.backgroundColor, this.contentColor, this.iconSize, this.icon, this.header, this.content, composer, spreadBits, spreadBits2);
        // The replay produces no value of its own.
        return Unit.INSTANCE;
    }
}
