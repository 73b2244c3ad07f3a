/*
 * Holds a fixed boolean and returns it boxed as a Boolean from getValue.
 */
package unnamed;

public final class BooleanValue implements ValueHolder4 {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override // unnamed.ValueHolder4
    public final Object getValue() {
        return this.value;
    }
}
