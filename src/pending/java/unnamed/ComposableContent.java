/*
 * When invoked on a list scope, emits one row per element of items, followed by an optional label
 * row and an optional trailing row chosen by enabled. The same items list feeds the key factory,
 * the content-type factory and the row content. Every value the rows need is captured in the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class ComposableContent implements Mapper {
    public final ArrayList items;
    public final boolean enabled;
    public final float padding;
    public final float spacing;
    public final ModifierSpec modifier;
    public final ShapeSpec shape;
    public final ThunkSupplier onClick;
    public final Mapper content;
    public final Mapper header;
    public final Mapper footer;
    public final Mapper leading;
    public final Mapper trailing;
    public final ThunkSupplier label;
    public final StyleSpec style;

    public ComposableContent(ArrayList items, boolean enabled, float padding, float spacing, ModifierSpec modifier, ShapeSpec shape, ThunkSupplier onClick, Mapper content, Mapper header, Mapper footer, Mapper leading, Mapper trailing, ThunkSupplier label, StyleSpec style) {
        this.items = items;
        this.enabled = enabled;
        this.padding = padding;
        this.spacing = spacing;
        this.modifier = modifier;
        this.shape = shape;
        this.onClick = onClick;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.label = label;
        this.style = style;
    }

    @Override
    public final Object invoke(Object context) {
        // context must be a ComposeScope. Another type throws ClassCastException at the cast, and
        // null throws NullPointerException at getClass.
        ComposeScope container = (ComposeScope) context;
        container.getClass();
        SwitchFunction keyFunction = new SwitchFunction((byte) 28);
        SwitchFunction typeFunction = new SwitchFunction((byte) 29);
        ArrayList items = this.items;
        // The count is read once here, and exactly this many item rows are requested.
        int size = items.size();
        ItemFactory key = new ItemFactory(keyFunction, items, (byte) 10);
        ItemFactory contentType = new ItemFactory(typeFunction, items, (byte) 11);
        ItemRowContent rowContent = new ItemRowContent(items, padding, spacing, modifier, enabled, shape, onClick, this.content, header, footer, leading, trailing);
        container.items(size, key, contentType, new ComposeContentLambda8(802480018, true, rowContent));
        // enabled true always adds the label row, even when items has elements. enabled false adds
        // it only when items is empty. For example, disabled with three items gives three rows
        // plus the trailing row, and disabled with none gives the label row and then the trailing
        // row.
        if (enabled || items.isEmpty()) {
            SwitchLambda emptyKey = new SwitchLambda((byte) 19);
            DevToolsContentLambda emptyContent = new DevToolsContentLambda(label, (byte) 0);
            ComposeScope.item(container, null, emptyKey, new ComposeContentLambda8(1946571915, true, emptyContent), 1);
        }
        // The trailing row, built from content and style, appears only when disabled, and after
        // the label row when both apply.
        if (!enabled) {
            SwitchContent footerContent = new SwitchContent((byte) 1, this.content, style);
            ComposeScope.item(container, null, null, new ComposeContentLambda8(-379367230, true, footerContent), 3);
        }
        return Unit.INSTANCE;
    }
}
