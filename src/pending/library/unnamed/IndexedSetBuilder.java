/*
 * Turns a keyframe timeline into a KeyframeAnimation. Every frame key is collected into an int
 * list. Alongside it, a KeyframeValue is cached that pairs the value mapped through pair.first
 * with the frame's easing. It then makes sure keys 0 and the duration are present, and sorts the
 * key list.
 */
package unnamed;

import java.util.Arrays;

public final class IndexedSetBuilder implements VectorizableSpec {

    public final KeyframeTimeline source;

    public IndexedSetBuilder(KeyframeTimeline source) {
        this.source = source;
    }

    @Override
    public final KeyframeAnimation vectorize(FunctionPair pair) {
        KeyframeTimeline source = this.source;
        IntEntryTable table = source.frames;
        // The capacity is two more than the frame count, leaving room for 0 and the duration if
        // they are added below.
        IntArrayBuilder builder = new IntArrayBuilder(table.size + 2);
        IntKeyCache cache = new IntKeyCache(table.size);
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] ctrl = table.metadata;
        int last = ctrl.length - 2;
        if (last >= 0) {
            // each metadata word holds eight control bytes; a byte below 0x80 marks a filled slot
            for(int group = 0;; group += 1) {
                long bits = ctrl[group];
                if (((~bits << 7 & bits) & 0x8080808080808080L) != -9187201950435737472L) {
                    // Earlier groups scan all 8 slots. For the last group, group - last is 0, and
                    // ~0 >>> 31 is 1, so only 7 slots are scanned, after which the loop breaks.
                    int slots = 8 - (~(group - last) >>> 31);
                    for (int j = 0; j < slots; j++) {
                        if ((bits & 0xFFL) < 128L) {
                            // A slot's array index is group * 8 + j. For example, group 2, slot 3
                            // reads index 19.
                            int index = (group << 3) + j;
                            int key = keys[index];
                            KeyframeEntry entry = (KeyframeEntry) values[index];

                            builder.add(key);
                            cache.put(key, new KeyframeValue(
                                (AnimVector) pair.first.invoke(entry.value),
                                entry.easing
                            ));
                        }
                        // Moves the next slot's control byte into the low eight bits.
                        bits >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
            }
        }

        // make sure the timeline starts at 0
        if (!table.containsKey(0)) {
            // Shifts the existing keys up one place so that 0 can be written at index 0, and grows
            // the size by one.
            int size = builder.size;
            if (size < 0) {
                MultiDispatcher.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            builder.ensureCapacity(size + 1);
            int[] array = builder.content;
            int count = builder.size;
            if (count != 0) {
                ArrayUtils.copyRange(1, 0, count, array, array);
            }
            array[0] = 0;
            builder.size++;
        }

        int duration = source.duration;
        // The presence test for both 0 and the duration looks at the source table, not at the
        // collected keys.
        if (!table.containsKey(duration)) {
            builder.add(duration);
        }

        int size = builder.size;
        // Keys come out in table slot order, so sorting is needed. For example, frames at 300 and
        // 100 with duration 500 end up as 0, 100, 300, 500.
        if (size != 0) { int[] array = builder.content; array.getClass(); Arrays.sort(array, 0, size); }

        return new KeyframeAnimation(builder, cache, duration, InterpolationMode.DEFAULT);
    }
}
