/*
 * Exposes the int flags field of IndexedList as a Kotlin property reference, reading it from the
 * receiver in get and writing it in set.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

public final class FlagsProperty2 extends PropertyReference {
    public static final int FLAGS_INDEX = 0;

    static {
        // The instance built here is discarded; only the class load takes effect.
        new FlagsProperty2(IndexedList.class, "flags", "getFlags$kotlin_metadata()I", 0);
    }

    public FlagsProperty2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((IndexedList) receiver).flags;
    }

    /**
     * Accepts any Number and narrows it with intValue, so a Long or Double is truncated; a
     * non-Number value fails the cast.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((IndexedList) receiver).flags = ((Number) value).intValue();
    }


}
