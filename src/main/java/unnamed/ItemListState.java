/*
 * Pairs an untyped item list with an expanded flag. Neither value is checked.
 */
package unnamed;

import java.util.List;

public final class ItemListState {
    public final List items;
    public final boolean expanded;

    public ItemListState(List items, boolean expanded) {
        this.items = items;
        this.expanded = expanded;
    }
}
