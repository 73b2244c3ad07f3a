/*
 * Composable content lambda that captures an expandable section's settings and, when run, reads
 * the current checked and enabled states, resolves a text format from the scope's style, and
 * passes everything to ComposeHelpers.buildExpandableSection with the composer and packed change
 * flags.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleContent implements TriFunction {
    public final boolean enabled;
    public final UiValue shape;
    public final boolean checked;
    public final ResourceText modifier;
    public final UiValue interactionSource;
    public final ComposableContent colors;
    public final ComposableContent elevation;
    public final ShapeSpec border;
    public final ShapeSpec contentPadding;
    public final ScreenContext scope;
    public final ResourceText textStyle;
    public final ResolvedTextStyle content;
    public final MutableValue checkedState;
    public final MutableValue enabledState;

    public ToggleContent(boolean enabled, UiValue shape, boolean checked, ResourceText modifier, UiValue interactionSource,
            ComposableContent colors, ComposableContent elevation, ShapeSpec border, ShapeSpec contentPadding,
            ScreenContext scope, ResourceText textStyle, ResolvedTextStyle content, MutableValue checkedState,
            MutableValue enabledState) {
        this.enabled = enabled;
        this.shape = shape;
        this.checked = checked;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.scope = scope;
        this.textStyle = textStyle;
        this.content = content;
        this.checkedState = checkedState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ContentBlock block = (ContentBlock) o;
        UiComposer composer = (UiComposer) o1;
        int changed = (Integer) o2;
        block.getClass();
        // Bits 1-2 of changed hold block's change state; when both are 0 the composer is asked,
        // setting 4 if block changed and 2 if not.
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).isChanged(block) ? 4 : 2;
        }
        // shouldRun is false only when the masked value is 18: bit 1 (block unchanged) and bit 4
        // set, bit 0 clear. For example 0 with an unchanged block becomes 2 and runs; 16 becomes
        // 18 and skips.
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldRender(force, shouldRun)) {
            // Both states are read on each run, so the section follows their current values.
            boolean checkedValue = (Boolean) checkedState.getValue();
            boolean enabledValue = (Boolean) enabledState.getValue();
            TextFormat format = TextStyles.resolve(scope.state.style);
            // The last argument moves block's flags from bits 1-3 into bits 16-18 and adds 0x6000;
            // for changed = 4 it is 0x20000 | 0x6000 = 0x26000.
            ComposeHelpers.buildExpandableSection(checkedValue, enabled, this.shape, enabledValue, this.checked, modifier,
                    interactionSource, this.colors, elevation, this.border, contentPadding, format, textStyle, content,
                    block, impl, 0, changed << 15 & 0x70000 | 0x6000);
        } else {
            impl.skip();
        }
        return Unit.INSTANCE;
    }
}
