/*
 * Pools IntArrayListHolder objects. create gives a holder with a new empty list, and recycle hands
 * each int array in that list back to IntArrayCache.shared before the holder is reused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListPoolFactory extends RecyclingFactory {
    public ListPoolFactory(int capacity) {
        super(capacity);
    }

    @Override
    public Object create() {
        IntArrayListHolder result = new IntArrayListHolder();
        result.arrays = new ArrayList<>();
        return result;
    }

    @Override
    public Object recycle(Object object) {
        IntArrayListHolder instance = (IntArrayListHolder) object;
        ArrayList list = instance.arrays;
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            int[] contents = (int[]) iter.next();
            IntArrayCache.shared.release(contents);
        }
        // Clearing after the release stops the holder from still pointing at arrays that the cache
        // may hand out again.
        list.clear();
        return instance;
    }
}
