/*
 * Singleton function reference to EmittableLazyListItem's no-argument constructor; each invoke
 * returns a newly constructed item.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

public final class EmittableLazyListItemConstructor
extends FunctionAdapter
implements ThunkSupplier {
    public static final EmittableLazyListItemConstructor INSTANCE;

    @Override
    public final Object invoke() {
        return new EmittableLazyListItem();
    }

    static {
        // Arity 0 and the JVM constructor name and descriptor describe the referenced constructor
        // to FunctionAdapter.
        INSTANCE = new EmittableLazyListItemConstructor(0, EmittableLazyListItem.class, "<init>", "<init>()V", 0);
    }

    public EmittableLazyListItemConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
