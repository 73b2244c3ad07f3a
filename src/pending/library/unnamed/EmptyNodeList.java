/*
 * Empty sequence singleton. Iteration yields nothing, and both navigation methods ignore keep and
 * return EMPTY.
 */
package unnamed;

import kotlin.collections.EmptyIterator;
import java.util.Iterator;

public final class EmptyNodeList implements SequenceOfStrings, TruncatableSequence {
    public static final EmptyNodeList EMPTY = new EmptyNodeList();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final SequenceOfStrings getNext(int keep) {
        return EMPTY;
    }

    @Override
    public final SequenceOfStrings getChild(int keep) {
        return EMPTY;
    }
}
