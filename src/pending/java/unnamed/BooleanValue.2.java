/*
 * Wraps one immutable boolean, returns it boxed from a(), and compares and hashes by that value
 * alone.
 */
package unnamed;

public final class BooleanValue extends au4 {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object a() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof BooleanValue)) {
            return false;
        }
        return this.value == ((BooleanValue)object).value;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, which keeps it consistent with
        // equals.
        return Boolean.hashCode(this.value);
    }
}
