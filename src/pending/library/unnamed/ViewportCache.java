/*
 * Tracks the last viewport bounds, value array and a packed two-int key, so callers learn whether
 * anything changed. It also refreshes a CacheEntry only when a newer stamp arrives.
 * setStateIfChanged stores each new value as it compares, while refreshIfStale works on the entry
 * passed in.
 */
package unnamed;

public final class ViewportCache {
    public final ObjectPool pool;
    public long bufferSize;
    public float[] values;
    public CacheEntry currentEntry;
    public long lastStart = 0;
    public long lastEnd = 0;
    public long lastStamp;

    public ViewportCache() {
        ObjectPool defaultPool = ObjectPoolDefaults.DEFAULT;
        this.pool = new ObjectPool();
        this.lastStamp = -1;
    }

    public final void refreshIfStale(CacheEntry entry, long start, long end, float[] values, long stamp) {
        long previousStamp = entry.stamp;
        // Long.MIN_VALUE marks an entry that was never refreshed
        if (stamp - previousStamp > 0L || previousStamp == Long.MIN_VALUE) {
            entry.stamp = stamp;
            entry.update(entry.source, entry.target, start, end, values);
        }
    }

    public final boolean setStateIfChanged(long lastStart, long lastEnd, float[] values, int pxPerBeat, int stretchMultiplier) {
        boolean rebuild = false;
        if (!PackedValues.areEqual(lastEnd, this.lastEnd)) {
            this.lastEnd = lastEnd;
            rebuild = true;
        }
        if (!PackedValues.areEqual(lastStart, this.lastStart)) {
            this.lastStart = lastStart;
            rebuild = true;
        }
        // A non-null array counts as a change without its contents being compared.
        if (values != null) {
            this.values = values;
            rebuild = true;
        }

        // First int in the high 32 bits, second in the low 32 bits
        final long newCacheKey = (long) pxPerBeat << 32 | stretchMultiplier & 0xffffffffL;
        // pxPerBeat 2 and stretchMultiplier -1 pack to 0x00000002FFFFFFFF; the mask stops the
        // negative low int from setting the high bits.
        if (newCacheKey != this.bufferSize) {
            this.bufferSize = newCacheKey;
            return true;
        }
        return rebuild;
    }
}
