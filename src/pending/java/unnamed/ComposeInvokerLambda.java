/*
 * Stores every argument of one ComposeKeys.colorButton call so the call can be replayed. invoke
 * casts the composer and passes both flag words through ComposeFunctions.spreadBits, then calls
 * colorButton with the stored values. All fields are final and set only in the constructor, so
 * each replay passes the same objects.
 */
package unnamed;

import kotlin.Unit;

/** Restarts the color button composable with the captured arguments. */
public final class ComposeInvokerLambda implements BinaryFunction {
    public final Modifier2 modifier;
    public final Action content;
    public final ComposeColorRep color;
    public final ComposeColorRep secondaryColor;
    public final ComposeColorRep tertiaryColor;
    public final ComposeColorRep highlightColor;
    public final float elevation;
    public final float padding;
    public final boolean enabled;
    public final SearchComposablesShape shape;
    public final Elevation overlay;
    public final ContentLambda onClick;
    /**
     * flags and mask are kept as given and converted only inside invoke, so every replay spreads
     * them again from the stored values.
     */
    public final int flags;
    public final int mask;
    public final short extraFlags;

    public ComposeInvokerLambda(Modifier2 modifier, Action content, ComposeColorRep color, ComposeColorRep secondaryColor,
            ComposeColorRep tertiaryColor, ComposeColorRep highlightColor, float elevation, float padding, boolean enabled,
            SearchComposablesShape shape, Elevation overlay, ContentLambda onClick, int flags, int mask, int extraFlags) {
        this.modifier = modifier;
        this.content = content;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.highlightColor = highlightColor;
        this.elevation = elevation;
        this.padding = padding;
        this.enabled = enabled;
        this.shape = shape;
        this.overlay = overlay;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
        // The int argument is narrowed to a short, so values outside the short range wrap: 70000
        // is stored as 4464.
        this.extraFlags = (short) extraFlags;
    }

    @Override
    public final Object invoke(Object composerInput, Object changedInput) {
        ComposerHandle composer = (ComposerHandle) composerInput;
        // ORing in 1 sets the lowest bit before spreading, whatever the caller stored: stored
        // flags 6 become 7, while 7 stays 7.
        int spreadFlags = ComposeFunctions.spreadBits(this.flags | 1);
        // mask is spread without any bit added. The narrowed extraFlags is passed through
        // unchanged.
        int spreadMask = ComposeFunctions.spreadBits(this.mask);
        ComposeKeys.colorButton(this.modifier, this.content, this.color, this.secondaryColor, this.tertiaryColor, this.highlightColor,
                this.elevation, this.padding, this.enabled, this.shape, this.overlay, this.onClick, composer, spreadFlags, spreadMask,
                this.extraFlags);
        return Unit.INSTANCE;
    }
}
