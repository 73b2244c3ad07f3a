/*
 * Callback that, given a ComposeScope, registers one entry per element of the items list. It
 * passes a key factory, an item getter and a content renderer that carries the offsets, spacing
 * and child content. It returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ListContentBuilder implements Callback {
    public final ViewState2 items;
    public final long startOffset;
    public final long endOffset;
    public final long spacing;
    public final Callback content;

    public ListContentBuilder(ViewState2 items, long startOffset, long endOffset, long spacing, Callback content) {
        this.items = items;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeScope factory = (ComposeScope) obj;
        // Throws NullPointerException if the scope is null.
        factory.getClass();

        // The list is read on each invocation, so the size passed on matches its contents at that
        // moment.
        List entries = this.items.items;

        DispatchLambda5 keyAdapter = new DispatchLambda5((byte) 13);
        int size = entries.size();
        ItemFactory itemFactory = new ItemFactory(keyAdapter, entries, (byte) 24);
        ListItemGetter itemGetter = new ListItemGetter(entries, (byte) 6);
        // The renderer gets the same list instance as the key and item adapters.
        ItemContent itemContent = new ItemContent(entries, this.startOffset, this.endOffset, this.spacing, this.content);
        factory.addItems(size, itemFactory, itemGetter, new ComposeContentLambda8(802480018, true, itemContent));

        return Unit.INSTANCE;
    }
}
