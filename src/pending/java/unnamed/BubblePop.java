/*
 * Describes an optimistic pop of one item. apply removes the item from the shown ItemsState and
 * records it among the popped items, send issues the request to url, and isApplied tells whether
 * the state already reflects the pop. Two actions are equal when both itemId and url match.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class BubblePop extends OptimisticAction {
    public final long itemId;
    public final String url;

    public BubblePop(long itemId, String url) {
        this.itemId = itemId;
        this.url = url;
    }

    @Override
    public boolean isApplied(Object state) {
        ItemsState itemsState = (ItemsState) state;
        itemsState.getClass();
        // If findItem no longer returns the item, there is nothing left to undo and the action
        // counts as applied; otherwise it is applied once poppedItems holds the item.
        Record2 item = OptimisticAction.findItem(itemsState, this.itemId);
        if (item != null) {
            return itemsState.poppedItems.contains(item);
        }
        return true;
    }

    @Override
    public Object send(yt1 continuation, Object client) {
        ApiClient apiClient = (ApiClient) client;
        tx2 emptyParams = tx2.a;
        // The same tx2.a value fills both parameter slots. A suspended request hands the
        // suspension marker back to the caller, and a finished one yields Unit.
        Object result = apiClient.sendUnitRequest(this.url, emptyParams, emptyParams, continuation);
        if (result == fw1.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object apply(Object state) {
        ItemsState itemsState = (ItemsState) state;
        long itemId = this.itemId;
        Record2 item = OptimisticAction.findItem(itemsState, itemId);
        if (item == null) {
            return itemsState;
        }
        // 1 when the item is still in the visible list, so the count drops with it
        List items = itemsState.items;
        int wasListed = 0;
        if (!items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                if (((Record2) iterator.next()).getId() == itemId) {
                    wasListed = 1;
                    break;
                }
            }
        }
        ItemsState withoutItem = OptimisticAction.withoutItem(itemsState, itemId);
        // The count is clamped at zero: count 5 with the item listed gives 4, and count 0 with the
        // item listed gives -1, which is stored as 0.
        int count = itemsState.count - wasListed;
        ItemsState updated = ItemsState.copy(withoutItem, null, null, null, count < 0 ? 0 : count, 0, 23);
        // TransientRecord and SystemRecord items are dropped without being kept. Any other item
        // goes to the front of poppedItems after withLevel(0).
        if (!(item instanceof TransientRecord) && !(item instanceof SystemRecord)) {
            return ItemsState.copy(updated, null, null, CollectionUtils3.plus(ListBuilders.listOf(item.withLevel(0)), updated.poppedItems), 0, 0, 27);
        }
        return updated;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            label20: {
                if (other instanceof BubblePop) {
                    BubblePop that = (BubblePop) other;
                    if (this.itemId == that.itemId && this.url.equals(that.url)) {
                        break label20;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode() + Long.hashCode(this.itemId) * 31;
    }

    @Override
    public String toString() {
        return DebugStrings.startWith(this.itemId, "BubblePop(itemId=", ", url=", this.url).append(")").toString();
    }
}
