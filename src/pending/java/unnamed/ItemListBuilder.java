/*
 * Fills a lazy list scope from a mixed entry list: headers become header slots and item entries
 * become keyed item slots. A spacer goes right after the selected item and, optionally, one goes
 * at the end. invoke walks the entries in order, and each item's content is built from the shared
 * contentWrapper, itemContent and changed values.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ItemListBuilder implements Mapper {
    public final Mapper contentWrapper;
    public final ComposeContentLambda8 itemContent;
    public final List items;
    public final ValueHolder4 bottomSpacerVisible;
    public final ListItem selectedItem;
    public final int changed;

    public ItemListBuilder(List list, ListItem listItem, Mapper mapper, ComposeContentLambda8 composeContentLambda8, int i, ValueHolder4 valueHolder4) {
        this.items = list;
        this.selectedItem = listItem;
        this.contentWrapper = mapper;
        this.itemContent = composeContentLambda8;
        this.changed = i;
        this.bottomSpacerVisible = valueHolder4;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeScope composeScope = (ComposeScope) obj;
        for (ListEntry listEntry : (List<ListEntry>) this.items) {
            if (listEntry instanceof UiListHeader) {
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher((UiListHeader) listEntry, (byte) 3);
                ComposeScope.header$default(composeScope, null, new ComposeContentLambda8(868139702, true, lambdaDispatcher), 3);
            } else if (listEntry instanceof ItemEntry) {
                ItemEntry itemEntry = (ItemEntry) listEntry;
                ListItem listItem = itemEntry.listItem;
                // Each item slot is keyed by its id as a string, so id 42 gets key "42" and two
                // items with the same id share a key.
                String valueOf = String.valueOf(listItem.getId());
                ItemContent itemContent = new ItemContent(itemEntry, this.contentWrapper, this.itemContent, this.changed);
                ComposeScope.item$default(composeScope, valueOf, null, new ComposeContentLambda8(1709370041, true, itemContent), 2);
                // This uses equals rather than identity, so every entry equal to selectedItem gets
                // its own top spacer.
                if (listItem.equals(this.selectedItem)) {
                    ComposeScope.item$default(composeScope, null, null, Spacers.TOP_SPACER, 3);
                }
            } else {
                // Any other entry type ends the walk here, so later entries and the bottom spacer
                // are not added.
                ThrowHelper.throwUnsupported();
                return null;
            }
        }
        // The holder is read on each invoke, so its value at that moment decides whether the
        // trailing spacer is added.
        if (((Boolean) this.bottomSpacerVisible.getValue()).booleanValue()) {
            ComposeScope.item$default(composeScope, null, null, Spacers.BOTTOM_SPACER, 3);
        }
        return Unit.INSTANCE;
    }
}
