/*
 * Accumulates long values in a growable array, and a() produces an rs9 holding an exact-length
 * copy of the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class LongListBuilder extends e77 {
    public long[] values;
    public int size;

    @Override
    public final Object a() {
        long[] current = this.values;
        int count = this.size;
        long[] copy = Arrays.copyOf(current, count);
        return new rs9(copy);
    }

    @Override
    public final void b(int required) {
        long[] current = this.values;
        if(current.length < required) {
            int doubled = (current.length << 1);
            // Capacity grows to the larger of required and double the current length. From a
            // length of 8, required 10 gives 16 and required 20 gives 20; size is not changed
            // here.
            if(required < doubled) {
                required = doubled;
            }
            long[] grown = Arrays.copyOf(current, required);
            this.values = grown;
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
