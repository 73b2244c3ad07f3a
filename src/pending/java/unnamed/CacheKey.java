/*
 * Pairs a key handle with metadata for use as a lookup key; equality and hashing depend on the key
 * alone, so two instances differing only in metadata count as the same entry.
 */
package unnamed;

public final class CacheKey {
    public final KeyHandle key;
    public final KeyMetadata metadata;

    public CacheKey(KeyHandle keyHandle, KeyMetadata keyMetadata) {
        this.key = keyHandle;
        this.metadata = keyMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof CacheKey) && ComposeUtils.equalsNullSafe(this.key, ((CacheKey) obj).key)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
