/*
 * Walks a MergedEntryMap's entries in two phases: first the positional entryList by index, then
 * the overflowEntries map through its entry-set iterator. That iterator is created on first need
 * and reused afterwards. remove deletes from whichever source the last returned entry came from.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MergedEntryIterator implements Iterator {
    public boolean removable;
    public Iterator overflowIterator;
    public final MergedEntryMap owner;
    public int index;

    public MergedEntryIterator(MergedEntryMap mergedEntryMap) {
        this.owner = mergedEntryMap;
        // Starts at -1 so the first next() reads position 0.
        this.index = -1;
    }

    public final Iterator overflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.owner.overflowEntries.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    /**
     * True while a list position remains or the overflow iterator has more; calling it may create
     * that iterator.
     */
    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.owner.entryList.size() || overflowIterator().hasNext();
    }

    @Override
    public final Object next() {
        // removable becomes true on each next() and false after a remove, allowing one remove per
        // next().
        this.removable = true;
        int i = this.index + 1;
        this.index = i;
        return this.owner.entryList.size() > i ? (Map.Entry) this.owner.entryList.get(this.index) : (Map.Entry) overflowIterator().next();
    }

    @Override
    public final void remove() {
        if (this.removable) {
            this.removable = false;
            this.owner.checkMutable();
            // An index still inside entryList means the last entry came from the list; stepping
            // index back by one makes the following next() read position i again.
            if (this.index < this.owner.entryList.size()) {
                MergedEntryMap mergedEntryMap = this.owner;
                int i = this.index;
                this.index = i - 1;
                mergedEntryMap.removeArrayEntryAt(i);
                return;
            }
            overflowIterator().remove();
            return;
        }
        // Thrown before any next() and on a second remove in a row.
        ThrowHelper.throwIllegalState("remove() was called before next()");
    }
}
