/*
 * Presents the positions from startIndex up to endIndex of another SequenceOfStrings as a sequence
 * of its own, iterated through IndexRangeIterator. drop and take narrow the range by building new
 * views over the same underlying sequence rather than copying elements.
 */
package unnamed;

import java.util.Iterator;

public final class IndexRangeView implements SequenceOfStrings, SequenceIterable {
    public final int startIndex;
    public final int endIndex;

    public IndexRangeView(SequenceOfStrings sequence, int startIndex, int endIndex) {
        sequence.getClass();
        this.sequence = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;

        // Rejects a negative start, a negative end, or an end before the start. Equal indexes are
        // allowed and give an empty range.
        if (startIndex < 0) {
            MultiDispatcher.throwIllegalArgument(MessageFormatter.withValue(
                    startIndex,
                    "startIndex should be non-negative, but is "
            ));
            throw null;
        }
        if (endIndex < 0) {
            MultiDispatcher.throwIllegalArgument(MessageFormatter.withValue(
                    endIndex,
                    "endIndex should be non-negative, but is "
            ));
            throw null;
        }
        if (endIndex < startIndex) {
            MultiDispatcher.throwIllegalArgument(StringFormatter.formatPair(
                    endIndex,
                    startIndex,
                    "endIndex should be not less than startIndex, but was ",
                    " < "
            ));
            throw null;
        }
    }

    public final SequenceOfStrings sequence;

    @Override
    public final Iterator iterator() {
        return new IndexRangeIterator(this);
    }

    @Override
    public final SequenceOfStrings drop(int count) {
        // For example, a view from 2 to 7 spans 5 positions: drop(3) gives a view from 5 to 7,
        // while drop(5) or more returns EmptyNodeList.EMPTY.
        int diff = endIndex - startIndex;
        return count >= diff ? EmptyNodeList.EMPTY :
                new IndexRangeView(sequence, startIndex + count, endIndex);
    }

    @Override
    public final SequenceOfStrings take(int count) {
        int diff = endIndex - startIndex;
        // With the same 2-to-7 view, take(3) gives a view from 2 to 5, and take(5) or more returns
        // this view unchanged.
        return count >= diff ? this :
                new IndexRangeView(sequence, startIndex, startIndex + count);
    }
}
