/*
 * Cache key built from a source key and a signature: both feed the digest, both must match for
 * equality, and the hash is the source hash times 31 plus the signature hash.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements KeyComponent {
    public final KeyComponent sourceKey;
    public final KeyComponent signature;

    public DataCacheKey(KeyComponent sourceKey, KeyComponent signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override // unnamed.KeyComponent
    public final void updateDigest(MessageDigest messageDigest) {
        // The source key goes first, so swapping the two parts changes the digest bytes.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails this instanceof test and returns false.
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) obj;
        return this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature);
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
