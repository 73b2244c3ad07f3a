/*
 * Models an optimistic removal of one item by id. Apply yields a local list pair with that item
 * filtered out, isApplied checks whether the removal is already reflected in a state, and send
 * issues the matching DELETE to the server. Equality covers both id and url, so two removals of
 * the same item at different urls count as distinct.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoveItemAction extends OptimisticAction {
    public final long itemId;
    public final String url;

    public RemoveItemAction(long itemId, String url) {
        this.itemId = itemId;
        this.url = url;
    }

    /** True when neither list holds an item with this id. */
    @Override
    public final boolean isApplied(Object obj) {
        ItemLists itemLists = (ItemLists) obj;
        itemLists.getClass();
        long id = this.itemId;
        for (Record2 record2 : itemLists.first) {
            if (record2.getId() == id) {
                return false;
            }
        }
        for (Record2 record2 : itemLists.second) {
            if (record2.getId() == id) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object send(Continuation continuation, Object obj) {
        BasecampSdk apiClient = (BasecampSdk) obj;
        // The DELETE goes to this action's url, with two empty maps as the extra arguments.
        Object sendUnitRequest = apiClient.sendRawDeleteRequest(this.url, MapsKt.emptyMap(), MapsKt.emptyMap(), continuation);
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended request passes the marker up so the coroutine resumes later; any completed
        // response is discarded and Unit is returned.
        return sendUnitRequest == suspendMarker ? sendUnitRequest : Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        ItemLists itemLists = (ItemLists) obj;
        long id = this.itemId;
        // Filtering keeps the original order and builds new lists instead of changing the input,
        // so the earlier state stays intact; every record with a matching id is dropped,
        // duplicates included.
        ArrayList keptFirst = new ArrayList();
        for (Record2 record2 : itemLists.first) {
            if (record2.getId() != id) {
                keptFirst.add(record2);
            }
        }
        ArrayList keptSecond = new ArrayList();
        for (Record2 record2 : itemLists.second) {
            if (record2.getId() != id) {
                keptSecond.add(record2);
            }
        }
        return new ItemLists(keptFirst, keptSecond);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveItemAction)) {
            return false;
        }
        RemoveItemAction removeItemAction = (RemoveItemAction) obj;
        return this.itemId == removeItemAction.itemId && this.url.equals(removeItemAction.url);
    }

    @Override
    public final int hashCode() {
        // Example: itemId 2 has Long.hashCode 2, times 31 gives 62, which is added to the url's
        // hash; it uses the same fields as equals.
        return this.url.hashCode() + Long.hashCode(this.itemId) * 31;
    }

    @Override
    public final String toString() {
        long id = this.itemId;
        String url = this.url;
        StringBuilder sb = new StringBuilder("Pop(itemId=");
        sb.append(id);
        sb.append(", url=");
        sb.append(url);
        sb.append(")");
        return sb.toString();
    }
}
