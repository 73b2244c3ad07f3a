/*
 * Function-reference object for Iterable.iterator: the shared INSTANCE carries arity 1, the owner
 * class, name and JVM signature, and invoke returns the argument's iterator, throwing
 * NullPointerException on null.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

public final class IterableIteratorRef extends FunctionAdapter implements Callback {
    public static final IterableIteratorRef INSTANCE = new IterableIteratorRef(1, Iterable.class, "iterator",
            "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object o) {
        Iterable iterable = (Iterable) o;
        iterable.getClass();
        return iterable.iterator();
    }

    public IterableIteratorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
