/*
 * Presents the values of an ItemList as a live Collection view. Reads, removals and clear go
 * straight to the backing map, while add and addAll throw UnsupportedOperationException. Lookups
 * use indexOfValue, iteration is handed to IndexedIterator with selector 1, and the bulk
 * operations walk the map by index.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapValues<E> implements Collection<E> {
  /**
   * Every operation reads or writes this map directly, so the view always reflects its current
   * contents.
   */
  public final ItemList map;

  public ArrayMapValues(ItemList map) {
    this.map = map;
  }

  @Override
  public final boolean add(E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection<? extends E> c) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    map.clear();
  }

  @Override
  public final boolean contains(Object o) {
    return map.indexOfValue(o) >= 0;
  }

  @Override
  public final boolean containsAll(Collection<?> c) {
    for (Object element : c) {
      if (!contains(element)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean isEmpty() {
    return map.isEmpty();
  }

  @Override
  public final Iterator<E> iterator() {
    return new IndexedIterator(map, (byte) 1);
  }

  @Override
  public final boolean remove(Object o) {
    ItemList kvMap = map;
    // Only the single index that indexOfValue returns is removed, so a value stored several times
    // loses one entry per call.
    int index = kvMap.indexOfValue(o);
    if (index >= 0) {
      kvMap.removeAt(index);
      return true;
    }
    return false;
  }

  @Override
  public final boolean removeAll(Collection<?> collection) {
    ItemList kvMap = map;
    int length = kvMap.count;
    boolean modified = false;
    for (int i = 0; i < length; i++) {
      if (collection.contains(kvMap.valueAt(i))) {
        kvMap.removeAt(i);
        modified = true;
        // Decrementing length and i re-checks the same slot, which after removeAt holds the next
        // entry; with 3 values and a removal at 0, index 0 is tested again with length 2.
        length--;
        i--;
      }
    }
    return modified;
  }

  @Override
  public final boolean retainAll(Collection<?> collection) {
    ItemList kvMap = map;
    int length = kvMap.count;
    boolean modified = false;
    for (int i = 0; i < length; i++) {
      // Uses the same index rewind as removeAll but drops values the collection lacks, so an empty
      // collection empties the map.
      if (!collection.contains(kvMap.valueAt(i))) {
        kvMap.removeAt(i);
        modified = true;
        length--;
        i--;
      }
    }

    return modified;
  }

  @Override
  public final int size() {
    return map.count;
  }

  @Override
  public final Object[] toArray() {
    ItemList kvMap = map;
    int offset = kvMap.count;
    Object[] result = new Object[offset];
    for (int i = 0; i < offset; i++) {
      result[i] = kvMap.valueAt(i);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <T> T[] toArray(T[] array) {
    ItemList kvMap = map;
    int offset = kvMap.count;

    // An array that is too small is replaced by a new one of the same component type, sized to
    // count; a length-0 String[] with 3 values yields a new String[3].
    T[] result = array.length < offset
            ? (T[]) Array.newInstance(array.getClass().getComponentType(), offset)
            : array;

    for (int i = 0; i < offset; i++) {
      result[i] = (T) kvMap.valueAt(i);
    }

    // The slot just after the last value is set to null; with count 2 in a length-5 array, only
    // index 2 is cleared.
    if (result.length > offset) {
      result[offset] = null;
    }

    return result;
  }
}
