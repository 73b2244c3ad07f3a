/*
 * Pairs a string key with a boxed long value in final fields, and bases equality, hashing and the
 * printed form on both fields.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Preference) {
            Preference other = (Preference)object;
            // Both fields are dereferenced, so a null key or value in this object throws
            // NullPointerException. Equality needs both key and value to match.
            if (this.key.equals(other.key) && this.value.equals(other.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Key hash times 31 plus value hash; for example, key hash 2 and value hash 5 give 67.
        return this.value.hashCode() + this.key.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
