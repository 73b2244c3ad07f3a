/*
 * Fills a lazy list scope with an empty-state item when the item list is empty. It then adds
 * either a header and a block of items for each group, or one flat block of items. Both paths pass
 * the same two action callbacks to each row, and the call returns Unit.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class GroupedListContent implements Mapper {
    public final List items;
    // when set, every entry of groups gets a header followed by its own items
    public final boolean grouped;
    public final Map groups;
    public final boolean emptyStateFlag;
    public final Colors2 accentColors;
    public final Mapper onItemAction;
    public final Mapper onSecondaryAction;

    public GroupedListContent(List items, boolean grouped, Map groups, boolean emptyStateFlag, Colors2 accentColors, Mapper onItemAction, Mapper onSecondaryAction) {
        this.items = items;
        this.grouped = grouped;
        this.groups = groups;
        this.emptyStateFlag = emptyStateFlag;
        this.accentColors = accentColors;
        this.onItemAction = onItemAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeScope composeScope = (ComposeScope) obj;
        final List list = this.items;
        // The check uses items even in grouped mode, so an empty items list shows the empty state
        // while the groups still add their sections.
        if (list.isEmpty()) {
            ComposeScope.addItem(composeScope, null, null, new ComposeContentLambda8(1935336740, true, new SwitchableComposable(this.accentColors, this.emptyStateFlag)), 3);
        }
        final Mapper mapper;
        if (this.grouped) {
            final Mapper mapper2 = this.onItemAction;
            mapper = this.onSecondaryAction;
            for (Map.Entry entry : (Set<Map.Entry>) this.groups.entrySet()) {
                String str = (String) entry.getKey();
                List value = (List) entry.getValue();
                final LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(str, (byte) 9);
                // The header key is the group name prefixed with header_, so a group named A gets
                // the key header_A.
                ComposeScope.addHeader(composeScope, au5.concat("header_", str), new ComposeContentLambda8(717748290, true, lambdaDispatcher), 2);
                DispatchingFunction dispatchingFunction = new DispatchingFunction(new LambdaDispatcher4((byte) 19), value, (byte) 0);
                // Each group gets one block sized to that group's list, so a group with two items
                // adds two rows after its header.
                composeScope.addItems(value.size(), dispatchingFunction, new ListItemGetter(value, (byte) 9), new ComposeContentLambda8(802480018, true, new ItemContent(value, mapper2, mapper, (byte) 1)));
            }
        } else {
            // With no items this still adds a block of size zero after the empty-state item.
            composeScope.addItems(list.size(), new ItemFactory(new LambdaDispatcher4((byte) 20), list, (byte) 29), new ListItemGetter(list, (byte) 8), new ComposeContentLambda8(802480018, true, new ItemContent(list, this.onItemAction, this.onSecondaryAction, (byte) 0)));
        }
        return Unit.INSTANCE;
    }
}
