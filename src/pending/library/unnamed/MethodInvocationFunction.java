/*
 * Reflective caller that treats the first argument as the receiver and passes the rest to the
 * method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MethodInvocationFunction extends ReflectiveCaller {
    @Override
    public final Object call(Object[] arr) throws IllegalAccessException, InvocationTargetException {
        arr.getClass();
        checkArguments(arr);
        Object receiver = arr[0];
        // For example, [obj, a, b] calls the method on obj with (a, b); with just [obj], an empty
        // array is passed.
        Object[] rest = arr.length <= 1 ? new Object[0] : ArrayUtils.copyOfRange(arr, 1, arr.length);
        return this.method.invoke(receiver, Arrays.copyOf(rest, rest.length));
    }

    public MethodInvocationFunction(Method method, List list) {
        super(method, list);
    }
}
