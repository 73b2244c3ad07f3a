/*
 * A singleton property reference named "flags" on ElementBuckets whose get boxes the count field
 * as an Integer and whose set writes it back.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

public final class FlagsProperty5 extends PropertyReference {
    public static final FlagsProperty5 INSTANCE = new FlagsProperty5(ElementBuckets.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        ElementBuckets buckets = (ElementBuckets) receiver;
        // The value comes from the count field, the same field that set writes.
        return Integer.valueOf(buckets.count);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((ElementBuckets) receiver).count = ((Number) value).intValue();
    }

    public FlagsProperty5(Class owner, String name, String signature, int i) {
        super(owner, name, signature, i);
    }
}
