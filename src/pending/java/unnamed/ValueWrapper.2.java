/*
 * Final subclass that passes its value unchanged to ValueHolder.
 */
package unnamed;

public final class ValueWrapper extends ValueHolder {
    public ValueWrapper(Object value) {
        super(value);
    }
}
