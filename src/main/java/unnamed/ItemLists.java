/*
 * Holds a fixed pair of Record2 lists that compares by value.
 */
package unnamed;

import java.util.List;

/**
 * The two lists of the bubble-ups: those bubbled up now (first) and the scheduled ones (second).
 */
public final class ItemLists {
    public final List<Record2> first;
    public final List<Record2> second;

    public ItemLists(List<Record2> first, List<Record2> second) {
        // A null argument throws NullPointerException here, so neither field is ever null.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        // The lists are compared with List.equals, so element order matters.
        return this == other || other instanceof ItemLists && this.first.equals(((ItemLists) other).first)
                && this.second.equals(((ItemLists) other).second);
    }

    @Override
    public final int hashCode() {
        // For example, hashes 1 and 2 give 1 * 31 + 2 = 33.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "ItemLists(first=" + this.first + ", second=" + this.second + ")";
    }
}
