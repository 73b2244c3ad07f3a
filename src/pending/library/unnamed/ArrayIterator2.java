/*
 * Iterates the non-null entries of an ObjectArray in index order, starting just before slot 0.
 */
package unnamed;

public final class ArrayIterator2 extends IteratorBase {
    public final ObjectArray array;
    public int index;

    public ArrayIterator2(ObjectArray array) {
        this.array = array;
        this.index = -1;
    }

    /**
     * Skips null slots; state 1 publishes nextValue and state 2 marks the end, so values [a, null,
     * b] give a, then b, then end.
     */
    @Override
    public final void computeNext() {
        Object[] values;
        int next;
        do {
            next = this.index + 1;
            this.index = next;
            values = this.array.values;
        } while (next < values.length && values[next] == null);

        if (next >= values.length) {
            this.state = 2;
            return;
        }
        this.nextValue = values[next];
        this.state = 1;
    }
}
