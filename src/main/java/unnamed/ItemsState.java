package unnamed;

import java.util.ArrayList;

/**
 * A list element holding items, which EventCallbackInvoker hands to its callback when there are any.
 */
public final class ItemsState implements EventSource {
    public final ArrayList items;

    public ItemsState(ArrayList items) {
        this.items = items;
    }
}
