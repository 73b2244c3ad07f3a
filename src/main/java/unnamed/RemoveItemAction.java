package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Drops the item with this id from both lists and sends the matching request to url.
 */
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
        List<Record2> list = itemLists.first;
        long id = this.itemId;
        for (Record2 record2 : list) {
            if (record2.getId() == id) {
                return false;
            }
        }
        List<Record2> list2 = itemLists.second;
        for (Record2 record2 : list2) {
            if (record2.getId() == id) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object send(Continuation continuation3, Object obj) {
        BasecampSdk apiClient = (BasecampSdk) obj;
        // Empty maps are passed for both map arguments, and the response is discarded.
        Object sendUnitRequest = apiClient.sendRawDeleteRequest(this.url, MapsKt.emptyMap(), MapsKt.emptyMap(), continuation3);
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended call must return the marker unchanged so the coroutine resumes later; any
        // completed result becomes Unit.
        if (sendUnitRequest != suspendMarker) {
            sendUnitRequest = Unit.INSTANCE;
        }
        return sendUnitRequest == suspendMarker ? sendUnitRequest : Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        // Builds new lists and leaves the input lists unchanged; every record with the id is
        // dropped, duplicates included, and the order of the rest is kept.
        ItemLists itemLists = (ItemLists) obj;
        Iterable iterable = itemLists.first;
        long id = this.itemId;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            if (((Record2) obj2).getId() != id) {
                arrayList.add(obj2);
            }
        }
        Iterable iterable2 = itemLists.second;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : iterable2) {
            if (((Record2) obj3).getId() != id) {
                arrayList2.add(obj3);
            }
        }
        return new ItemLists(arrayList, arrayList2);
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
        // Expects a non-null url, since it is dereferenced here and in hashCode.
        return this.itemId == removeItemAction.itemId && this.url.equals(removeItemAction.url);
    }

    @Override
    public final int hashCode() {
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
