/*
 * Kotlin Function0 that returns the exact ArrayList passed to its constructor on every invoke,
 * without copying it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ListSupplier2 implements Function0 {

    public final ArrayList list;
    public final byte kind;

    public ListSupplier2(ArrayList list, byte kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke() {
        return this.list;
    }
}
