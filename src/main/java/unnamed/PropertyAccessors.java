/*
 * Pairs a getter Method and a setter Method as reflective accessors, stored exactly as given.
 */
package unnamed;

import java.lang.reflect.Method;

public final class PropertyAccessors {
    public final Method getter;
    public final Method setter;

    /**
     * Neither accessor is checked.
     */
    public PropertyAccessors(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
