/*
 * Cache key wrapping one object: equality and hash follow the wrapped value, and the digest takes
 * the bytes of its toString in the key charset.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object value;

    @Override
    public final void updateDigest(MessageDigest digest) {
        digest.update(this.value.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ObjectKey can be equal, and then only when the wrapped values are equal.
        if (other instanceof ObjectKey) {
            ObjectKey otherKey = (ObjectKey) other;
            return this.value.equals(otherKey.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ObjectKey{object=");
        builder.append(this.value);
        builder.append('}');
        return builder.toString();
    }

    public ObjectKey(Object value) {
        Checks.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }
}
