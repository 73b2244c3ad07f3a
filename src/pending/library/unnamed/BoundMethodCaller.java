/*
 * Reflective caller for a method whose first parameter is a fixed receiver. The receiver is stored
 * once and placed ahead of each call's arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BoundMethodCaller extends ReflectiveCaller implements ReceiverBound {
    public final boolean isStatic;
    public final Object receiver;

    public BoundMethodCaller(Method method, boolean z, Object obj) {
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        genericParameterTypes.getClass();
        int length = genericParameterTypes.length;
        // The first generic parameter type is dropped, so argument checks see only the remaining
        // types. A method with zero or one parameter gets an empty array.
        Type[] paramTypes = length <= 1 ? new Type[0] : (Type[]) ArraySlices.copyRange(genericParameterTypes, 1, length);
        super(method, false, paramTypes);
        this.isStatic = z;
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        objArr.getClass();
        checkArguments(objArr);
        PathBuilder builder = new PathBuilder(2);
        builder.add(this.receiver);
        builder.addSpread(objArr);
        ArrayList argList = builder.list;
        Object[] argsArray = argList.toArray(new Object[argList.size()]);
        // invokeMethod gets null as its first argument and the receiver followed by objArr as the
        // argument array. For foo(r, a, b), a call with [1, "x"] passes [receiver, 1, "x"].
        return invokeMethod(null, argsArray);
    }
}
