/*
 * Read-only map entry whose behaviour depends on a kind byte set at construction. Kind 0 compares
 * and hashes by key and value like a standard Map.Entry, and kind 2 does the same for a String key
 * and a list of strings. Kind 1, like any other kind, falls back to Object identity for equals,
 * hashCode and toString. setValue throws for every kind.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EntryView implements Map.Entry, Iterator2 {
    public final byte kind;
    public final Object key;
    public final Object value;

    public EntryView(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    /**
     * Builds a kind 2 entry and rejects a null key or value with NullPointerException.
     */
    public EntryView(String key, List<String> value) {
        this.kind = 2;
        this.key = Objects.requireNonNull(key);
        this.value = Objects.requireNonNull(value);
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry<?, ?> other = (Map.Entry<?, ?>) obj;
                // Matches any Map.Entry whose key and value are null-safely equal to this entry's,
                // so it can equal entries of other classes.
                return ComposeUtils.equalsNullSafe(other.getKey(), key)
                        && ComposeUtils.equalsNullSafe(other.getValue(), getValue());
            case 2:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry<?, ?> that = (Map.Entry<?, ?>) obj;
                return ComposeUtils.equalsNullSafe(that.getKey(), (String) key)
                        && ComposeUtils.equalsNullSafe(that.getValue(), (List<String>) value);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public Object getKey() {
        switch (kind) {
            case 0:
                return key;
            case 1:
                return key;
            default:
                return (String) key;
        }
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                return value;
            case 1:
                return value;
            default:
                return (List<String>) value;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0: {
                // A null key or value counts as hash 0, and the two hashes are XORed; for key "a"
                // and a null value the result is 97 ^ 0 = 97.
                int keyHash = (key != null) ? key.hashCode() : 0;
                Object v = getValue();
                int valueHash = (v != null) ? v.hashCode() : 0;
                return keyHash ^ valueHash;
            }
            case 2:
                // Kind 2 hashes without null checks; the two-argument constructor ensures both
                // fields are non-null.
                return ((String) key).hashCode() ^ ((List<String>) value).hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object newValue) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                Object v = getValue();
                // Prints as key=value, with a null part shown as null.
                return key + "=" + v;
            }
            case 2:
                return ((String) key) + "=" + ((List<String>) value);
            default:
                return super.toString();
        }
    }
}
