package unnamed;

import java.lang.reflect.Method;

public final class PropertyAccessors {
    public final Method getter;
    public final Method setter;

    /**
     * The first argument is stored as getter and the second as setter; neither is checked.
     */
    public PropertyAccessors(Method method, Method method2) {
        this.getter = method;
        this.setter = method2;
    }
}
