/*
 * Property accessor for the int flags field of FlagsHolder, shared through flagsAccessor.
 */
package unnamed;

/** @noinspection unused*/
public final class FlagsProperty3 extends PropertyAccessorBase {

    public static final FlagsProperty3 flagsAccessor = new FlagsProperty3(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsProperty3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((FlagsHolder) receiver).flags;
    }

    /**
     * Any Number is accepted and narrowed to int, so a Long 5L stores 5; a non-Number value throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((FlagsHolder) receiver).flags = ((Number) value).intValue();
    }
}
