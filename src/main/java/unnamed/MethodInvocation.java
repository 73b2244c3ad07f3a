/*
 * Bundles a reflective Method with the receiver and the single argument meant for it; all three
 * are set once by the constructor.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvocation {
    public final Method method;
    public final Object receiver;
    public final Object argument;

    public MethodInvocation(Method method, Object receiver, Object argument) {
        this.method = method;
        this.receiver = receiver;
        this.argument = argument;
    }
}
