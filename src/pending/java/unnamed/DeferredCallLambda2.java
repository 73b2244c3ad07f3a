/*
 * Defers a call to one of three composable renderers until the composition supplies its composer.
 * The constructor captures up to seven values in generic slots, and invoke casts them back to the
 * types expected by the renderer that kind selects. Kind 0 renders a menu entry and kind 1 an icon
 * row. Any other kind, including the 2 set by the second constructor, renders a section layout.
 * Each renderer receives the captured flags with the lowest bit set, passed through
 * SearchComposables.spreadBits.
 */
package unnamed;

import kotlin.Unit;

/**
 * Slot meanings depend on kind; a value stored in the wrong slot fails with ClassCastException
 * only when invoke runs.
 */
public final class DeferredCallLambda2 implements BinaryFunction {
    public final byte kind;
    public final Object receiver;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final Object handler;
    public final ActionFunction action;
    public final int flags;

    /**
     * The caller chooses kind and must order the values to match the casts in that kind's branch
     * of invoke.
     */
    public DeferredCallLambda2(
            Object receiver, Object value1, Object value2, Object value3,
            Object value4, Object handler, ActionFunction action, int flags, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.handler = handler;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Fixes kind at 2 and stores each argument in the slot that the default branch of invoke reads
     * it from; for example, value4 holds the Chainable metadata.
     */
    public DeferredCallLambda2(Receiver receiver, Mapper handler, ThunkSupplier action,
            ThunkSupplier value1, ThunkSupplier value2, ThunkSupplier value3, Chainable value4, int flags) {
        this.kind = 2;
        this.receiver = receiver;
        this.handler = handler;
        this.action = action;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        int flags = this.flags;
        Object value4 = this.value4;
        Object value3 = this.value3;
        Object value2 = this.value2;
        Object value1 = this.value1;
        ActionFunction action = this.action;
        Object handler = this.handler;
        Object receiver = this.receiver;

        // p0 must be the composer; p1 is unboxed only as a type check, and its value is dropped.
        ComposerApi composer = (ComposerApi) p0;
        ((Integer) p1).intValue();

        switch (kind) {
            case 0: {
                MenuEntry menuEntry = (MenuEntry) receiver;
                String title = (String) value1;
                String icon = (String) value2;
                String shortcut = (String) value3;
                String subtitle = (String) value4;
                Mapper onClick = (Mapper) handler;
                ThunkSupplier onLongClick = (ThunkSupplier) action;
                // flags | 1 sets the lowest bit whatever the caller stored; for example, flags 6
                // becomes 7 before spreading.
                int t = SearchComposables.spreadBits(flags | 1);
                AppHelpers.PlainMenuEntry(menuEntry, title, icon, shortcut, subtitle,
                        onClick, onLongClick, composer, t);
                return Unit.INSTANCE;
            }
            case 1: {
                Chainable modifier = (Chainable) receiver;
                ComposeContentLambda8 leadingContent = (ComposeContentLambda8) value1;
                ComposeContentLambda8 trailingContent = (ComposeContentLambda8) value2;
                ComposeContentLambda8 headlineContent = (ComposeContentLambda8) value3;
                IconData colors = (IconData) value4;
                ShapeSpec padding = (ShapeSpec) handler;
                ComposeContentLambda8 supportingContent = (ComposeContentLambda8) action;
                int t = SearchComposables.spreadBits(flags | 1);
                IconRow.render(modifier, leadingContent, trailingContent, headlineContent,
                        colors, padding, supportingContent, composer, t);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here, so the first constructor with a kind above 1
            // also reaches this branch.
            default: {
                Receiver text = (Receiver) receiver;
                Mapper headline = (Mapper) handler;
                ThunkSupplier overline = (ThunkSupplier) action;
                ThunkSupplier supporting = (ThunkSupplier) value1;
                ThunkSupplier trailing = (ThunkSupplier) value2;
                ThunkSupplier leading = (ThunkSupplier) value3;
                Chainable metadata = (Chainable) value4;
                int t = SearchComposables.spreadBits(flags | 1);
                SectionLayout.layout(text, headline, overline, supporting, trailing,
                        leading, metadata, composer, t);
                return Unit.INSTANCE;
            }
        }
    }
}
