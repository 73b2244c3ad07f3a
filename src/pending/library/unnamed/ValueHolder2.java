/*
 * An abstract single-value wrapper whose equality, hash code and text all read through getValue,
 * so a subclass that overrides getValue changes all three.
 */
package unnamed;

/**
 * Wraps a single value; equality, hash code and text follow the wrapped value.
 */
public abstract class ValueHolder2 {

    public ValueHolder2(Object value) {
        this.value = value;
    }

    // Returns the type of the wrapped value.
    public SettingsSource resolveType(Descriptor descriptor) {
        descriptor.getClass();
        // Throws ClassCastException unless the wrapped value is a TypeInfo.
        return ((TypeInfo)this.value).getType();
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Object value = this.getValue();
            ValueHolder2 that;
            if (other instanceof ValueHolder2) {
                that = (ValueHolder2)other;
            } else {
                that = null;
            }

            // Values are compared with null-safe equality, so two holders of null are equal.
            if (!Equality.equalsNullSafe(value, that != null ? that.getValue() : null)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.getValue();
        // A null value hashes to 0, consistent with the null-safe equality.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(this.getValue());
    }

    public final Object value;

}
