/*
 * Captures every argument of one AvatarLoader.renderContent call so a composer can re-run it later
 * as a two-argument function. invoke takes the composer as its first argument and ignores the
 * second. It turns the stored boolean back into an int, spreads both change masks through
 * SearchComposables.spreadBits, forwards everything to renderContent and returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class ContentInvocation implements BinaryFunction {
    public final Chainable modifier;
    public final InputState state;
    public final Mapper onChange;
    public final boolean enabled;
    public final Map colors;
    public final ShapeSpec shape;
    public final byte flags;
    public final boolean readOnly;
    public final int maxLines;
    public final boolean singleLine;
    public final StyleSpec style;
    public final Mapper onClick;
    public final int changed;
    public final int changedFlags;

    public ContentInvocation(
        Chainable modifier,
        InputState inputState,
        Mapper onChange,
        boolean z,
        Map map,
        ShapeSpec shape,
        int flags,
        boolean z2,
        int maxLines,
        int i2,
        StyleSpec style,
        Mapper onClick,
        int i3,
        int i4
    ) {
        this.modifier = modifier;
        this.state = inputState;
        this.onChange = onChange;
        this.enabled = z;
        this.colors = map;
        this.shape = shape;
        // Narrowed to a byte, so only the low 8 bits survive; for example 0x1FF is stored as -1.
        this.flags = (byte)flags;
        this.readOnly = z2;
        this.maxLines = maxLines;
        // Any nonzero int counts as true here; invoke converts it back to exactly 1 or 0.
        this.singleLine = i2 != 0;
        this.style = style;
        this.onClick = onClick;
        this.changed = i3;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = 1;
        ComposerHandle composer = (ComposerHandle)obj;
        final Chainable modifier = this.modifier;
        final InputState state = this.state;
        final Mapper onChange = this.onChange;
        final boolean enabled = this.enabled;
        final Map colors = this.colors;
        final ShapeSpec shape = this.shape;
        final byte flags = this.flags;
        final boolean readOnly = this.readOnly;
        final int maxLines = this.maxLines;
        final boolean singleLine = this.singleLine;
        // Restores the int form that renderContent takes in this position: 1 when singleLine is
        // true, 0 when it is false.
        if(!singleLine) {
            i = 0;
        }
        final StyleSpec style = this.style;
        final Mapper onClick = this.onClick;
        // OR-ing in 1 sets the lowest bit of the changed mask before it is spread; changedFlags is
        // spread as stored.
        int changed = SearchComposables.spreadBits(this.changed | 1);
        int changedFlags = SearchComposables.spreadBits(this.changedFlags);
        AvatarLoader.renderContent(modifier, state, onChange, enabled, colors, shape, flags, readOnly, maxLines, i, style, onClick, composer, changed, changedFlags);
        return Unit.INSTANCE;
    }
}
