/*
 * Holds a toolbar menu as two lists, items and wormholes, and gives it value semantics: equality,
 * hashing and the string form all use both lists. The one-argument constructor fills in an empty
 * wormhole list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarMenuModel {
    public final List items;
    public final List wormholes;

    /**
     * Delegates to the two-argument constructor, so wormholes is the library's empty list and
     * never null.
     */
    public ToolbarMenuModel(List items) {
        this(items, CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolbarMenuModel)) {
            return false;
        }
        ToolbarMenuModel toolbarMenuModel = (ToolbarMenuModel) obj;
        if (!Intrinsics.areEqual(this.items, toolbarMenuModel.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wormholes, toolbarMenuModel.wormholes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, items first: with item hash 2 and wormhole
        // hash 5 the result is 2 * 31 + 5 = 67.
        return this.wormholes.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UiToolbarMenu(items=" + this.items + ", wormholes=" + this.wormholes + ")";
    }

    public ToolbarMenuModel(List items, List wormholes) {
        // Calling getClass() on each argument throws NullPointerException for a null list before
        // either field is set.
        items.getClass();
        wormholes.getClass();
        this.items = items;
        this.wormholes = wormholes;
    }
}
