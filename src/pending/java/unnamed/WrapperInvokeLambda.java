/*
 * Captures the arguments of one ComposeSurfaceHelper.renderContent call so that it can be replayed
 * later as a two-argument function. The constructor stores each argument, and each invoke passes
 * them back unchanged apart from the change masks. invoke takes the composer and an Integer,
 * expands the two stored masks through SearchComposables.spreadBits, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class WrapperInvokeLambda implements BinaryFunction {
    public final ScreenContext state;
    public final Mapper onValueChange;
    public final Chainable colors;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final TypographySpec typography;
    public final EnterExitTransitions fontFamily;
    public final boolean visible;
    public final int fixedLeft;
    public final boolean readOnly;
    public final ErrorThrower modifier;
    public final Mapper onDismiss;
    public final EventChannel contentPadding;
    public final MotionSpec leadingIcon;
    public final ComposeContentLambda8 trailingIcon;
    public final int $changed;
    public final int $changed1;
    public final char $dirty;

    /**
     * readOnly arrives as an int and $dirty as an int, but they are stored as a boolean and a
     * char.
     */
    public WrapperInvokeLambda(ScreenContext state, Mapper onValueChange, Chainable colors, boolean enabled, ShapeSpec shape, TypographySpec typography, EnterExitTransitions fontFamily, boolean visible, int fixedLeft, int readOnly, ErrorThrower modifier, Mapper onDismiss, EventChannel contentPadding, MotionSpec leadingIcon, ComposeContentLambda8 trailingIcon, int $changed, int $changed1, int $dirty) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.typography = typography;
        this.fontFamily = fontFamily;
        this.visible = visible;
        this.fixedLeft = fixedLeft;
        // Any nonzero value counts as read-only.
        this.readOnly = readOnly != 0;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.contentPadding = contentPadding;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        // The cast keeps only the low 16 bits of $dirty.
        this.$dirty = (char)$dirty;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerInstance = (Composer) composer;
        ((Integer) changed).getClass();
        // The lowest bit is forced on in the first mask before spreading; the second mask is
        // spread as stored.
        int changedFlags = SearchComposables.spreadBits($changed | 1);
        int changedFlags1 = SearchComposables.spreadBits(this.$changed1);
        // readOnly goes back to 1 or 0, and the char $dirty widens to a non-negative int from 0 to
        // 65535.
        ComposeSurfaceHelper.renderContent(this.state, this.onValueChange, this.colors, this.enabled, this.shape, this.typography, this.fontFamily, this.visible, this.fixedLeft, this.readOnly ? 1 : 0, this.modifier, this.onDismiss, this.contentPadding, this.leadingIcon, this.trailingIcon, composerInstance, changedFlags, changedFlags1, this.$dirty);
        return Unit.INSTANCE;
    }
}
