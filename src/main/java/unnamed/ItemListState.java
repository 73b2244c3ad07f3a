package unnamed;

import java.util.List;

public final class ItemListState {
    public final List items;
    public final boolean expanded;

    /**
     * Stores the list as given, with no copy and no null check.
     */
    public ItemListState(List items2, boolean expanded2) {
        this.items = items2;
        this.expanded = expanded2;
    }
}
