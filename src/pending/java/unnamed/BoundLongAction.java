/*
 * No-argument action bound to a target and a long, with the behaviour chosen by type. Types 0 and
 * 1 pass the long to the target and return its result or Unit. Any other type reads target as a
 * String name and builds a new n99 from it and the long.
 */
package unnamed;

import kotlin.Unit;

public final class BoundLongAction implements yl3 {
    // Selects which action invoke() performs.
    public final byte type;
    public final Object target;
    public final long value;

    public BoundLongAction(Object obj, long j, byte b) {
        this.type = b;
        this.target = obj;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        long value = this.value;
        Object target = this.target;
        switch (this.type) {
            case 0:
                return ((fe8) ((qn0) target)).b(value);
            case 1:
                ((am3) target).invoke(Long.valueOf(value));
                return Unit.INSTANCE;
            default:
                String name = (String) target;
                return new n99(name, value, new oh6(null, new o0a(100, of1.emptyList(), of1.emptyList())));
        }
    }
}
