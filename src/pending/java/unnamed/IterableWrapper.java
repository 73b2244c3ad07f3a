/*
 * Exposes a stored iterator as an item sequence; every iterator() call returns that same instance,
 * so all callers share one traversal position.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ItemSequence {
    public final byte kind;
    public final Iterator iterator;

    public IterableWrapper(Iterator iterator, byte kind) {
        this.kind = kind;
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        return iterator;
    }
}
