package unnamed;

public final class PooledRecord {
    public static final ArrayObjectPool POOL = new ArrayObjectPool(20);
    public int size;
    public RecordInfo first;
    public RecordInfo last;

    // Reuses a pooled instance when one is available.
    public static PooledRecord obtain() {
        // Null means the pool had nothing to hand out, so a fresh instance is allocated.
        PooledRecord record = (PooledRecord) POOL.acquire();
        return record != null ? record : new PooledRecord();
    }
}
