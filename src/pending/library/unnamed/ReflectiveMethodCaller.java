/*
 * Invokes a reflected Method on a fixed receiver: call validates the arguments with
 * checkArguments, passes a copy of the array to Method.invoke, and lets the reflection exceptions
 * propagate.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveMethodCaller extends MethodCaller implements BoundCaller {

    public final Object receiver;

    public ReflectiveMethodCaller(Method method, Object obj) {
        super(method, CollectionUtils.emptyList());
        this.receiver = obj;
    }

    @Override
    public Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        checkArguments(objArr);
        Object[] args = Arrays.copyOf(objArr, objArr.length);
        return this.member.invoke(this.receiver, args);
    }
}
