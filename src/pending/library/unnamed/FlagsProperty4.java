/*
 * Property reference exposed under the name flags that reads and writes the count field of
 * ElementBuckets, boxing it as an Integer.
 */
package unnamed;

public final class FlagsProperty4 extends PropertyBase {
    public static final FlagsProperty4 FLAGS = new FlagsProperty4(ElementBuckets.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsProperty4(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((ElementBuckets) receiver).count);
    }

    /**
     * value must be a Number, and intValue truncates any fraction.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((ElementBuckets) receiver).count = ((Number) value).intValue();
    }
}
