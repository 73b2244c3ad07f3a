/*
 * Wraps a list of items so that equality, hash code and text form all come from that list, which
 * makes two wrappers with equal lists compare equal.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UiEvents {
    public final List items;

    public UiEvents(List items) {
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiEvents) || !Intrinsics.areEqual(this.items, ((UiEvents) obj).items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        // Renders as UiEvents(items=...), with the list placed between the prefix and the closing
        // parenthesis.
        return StringConcat.concatWithList("UiEvents(items=", ")", this.items);
    }
}
