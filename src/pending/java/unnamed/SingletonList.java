/*
 * Presents one StoreEntry as a read-only indexed store whose size is 1.
 */
package unnamed;

import java.util.Iterator;

/** Read-only store holding a single entry at a fixed index. */
public final class SingletonList extends IndexedStore {
	public final StoreEntry element;
	public final int index;

	public SingletonList(int index, StoreEntry element) {
		this.element = element;
		this.index = index;
	}

	@Override
	public final int size() {
		return 1;
	}

	@Override
	public final void set(int i, StoreEntry entry) {
		// Writes are always rejected.
		throw new IllegalStateException();
	}

	@Override
	public final Object get(int i) {
		// Only the stored index yields the entry; any other index returns null rather than
		// throwing.
		if (i == this.index) {
			return this.element;
		}
		return null;
	}

	@Override
	public final Iterator iterator() {
		return new SingletonIterator(this, (byte) 2);
	}
}
