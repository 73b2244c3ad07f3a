/*
 * Wraps one string and hands equality, hashing and toString to it, so two instances match exactly
 * when their strings are equal. A null value makes hashCode, and equals against another
 * NamedValue, throw NullPointerException.
 */
package unnamed;

public final class NamedValue {
    public final String value;

    public NamedValue(String value_) {
        value = value_;
    }

    @Override
    public final boolean equals(Object other) {
        boolean ret = other instanceof NamedValue && value.equals(((NamedValue) other).value);
        return ret;
    }

    @Override
    public final int hashCode() {
        int hash = value.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return value;
    }
}
