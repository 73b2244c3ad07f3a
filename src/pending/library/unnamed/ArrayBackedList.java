/*
 * Read-only random-access list over an array of byte-string values. Size and get read the array
 * directly, while contains and the two index searches turn away arguments that are not
 * ByteStringValue and pass the rest to the base list.
 */
package unnamed;

import java.util.RandomAccess;

public final class ArrayBackedList extends BaseReadOnlyList implements RandomAccess {
    public final ByteStringValue[] items;
    public final int[] indices;

    public ArrayBackedList(ByteStringValue[] items, int[] indices) {
        super(0);
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return items.length;
    }

    @Override
    public final boolean contains(Object o) {
        // Non-ByteStringValue arguments, including null, give false here and -1 in the index
        // searches, without reaching the base search.
        if (!(o instanceof ByteStringValue)) {
            return false;
        }
        return super.contains((ByteStringValue) o);
    }

    @Override
    public final Object get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException from the array access.
        return items[index];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof ByteStringValue)) {
            return -1;
        }
        return super.indexOf((ByteStringValue) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof ByteStringValue)) {
            return -1;
        }
        return super.lastIndexOf((ByteStringValue) o);
    }
}
