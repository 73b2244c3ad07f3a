/*
 * Holds every argument of one buildTextField call so the call can be replayed. invoke passes them
 * back in the same order, together with the new composer and recomputed change masks.
 */
package unnamed;

import kotlin.Unit;

public final class RecomposeWrapper2 implements BinaryFunction {
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The first mask gets its low bit forced on before spreadBits. The second mask is spread
        // without that bit, and defaultFlags is forwarded untouched. The changed argument is
        // unboxed and otherwise ignored.
        int updatedChanged = SearchComposables.spreadBits(this.changedFlags | 1);
        ComposeHelpers.buildTextField(this.colors, this.block, this.shape, this.typography, this.border, this.startContent, this.enabledState, this.focusedSource, this.pressedSource, this.endContent, this.supportingContent, this.errorState, this.enabled, this.readOnly, this.colorScheme, this.textStyle, this.flags, this.cursorBrush, composer2, updatedChanged, SearchComposables.spreadBits(this.changedFlags1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Parameters map one-to-one onto fields in order, but several field names differ from their
     * parameter types. For example, colors holds the Text, shape the MessageFormatter and
     * colorScheme the TypographySpec, so go by position rather than name when changing either
     * side.
     */
    public RecomposeWrapper2(Text text, Mapper mapper, MessageFormatter messageFormatter, Chainable chainable, ShapeSpec shapeSpec, Slot slot, Shape shape, ComposeContentLambda8 composeContentLambda8, ComposeContentLambda8 composeContentLambda82, Slot slot2, Slot slot3, Shape shape2, boolean enabled, boolean readOnly, TypographySpec typographySpec, EnterExitTransitions enterExitTransitions, int flags, CursorBrushSpec cursorBrushSpec, int changedFlags, int changedFlags1, int defaultFlags) {
        this.colors = text;
        this.block = mapper;
        this.shape = messageFormatter;
        this.typography = chainable;
        this.border = shapeSpec;
        this.startContent = slot;
        this.enabledState = shape;
        this.focusedSource = composeContentLambda8;
        this.pressedSource = composeContentLambda82;
        this.endContent = slot2;
        this.supportingContent = slot3;
        this.errorState = shape2;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colorScheme = typographySpec;
        this.textStyle = enterExitTransitions;
        this.flags = flags;
        this.cursorBrush = cursorBrushSpec;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fields are final and set only here, so a wrapper replays exactly the arguments it captured.
     */
    public final Text colors;
    public final Mapper block;
    public final MessageFormatter shape;
    public final Chainable typography;
    public final ShapeSpec border;
    public final Slot startContent;
    public final Shape enabledState;
    public final ComposeContentLambda8 focusedSource;
    public final ComposeContentLambda8 pressedSource;
    public final Slot endContent;
    public final Slot supportingContent;
    public final Shape errorState;
    public final boolean enabled;
    public final boolean readOnly;
    public final TypographySpec colorScheme;
    public final EnterExitTransitions textStyle;
    public final int flags;
    public final CursorBrushSpec cursorBrush;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
}
