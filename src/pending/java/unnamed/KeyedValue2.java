/*
 * An immutable pair of a ValueKey and an arbitrary object value.
 */
package unnamed;

public final class KeyedValue2 {
    public final ValueKey key;
    public final Object value;

    public KeyedValue2(ValueKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
