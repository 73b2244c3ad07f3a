/*
 * Function reference for the IdWithName(long, String) constructor. invoke turns any Number in the
 * first argument into a long, requires a non-null String as the second, and builds a new
 * IdWithName.
 */
package unnamed;

public final class LongStringConstructor extends FunctionRefBase implements BinaryCallback {
    public static final LongStringConstructor INSTANCE = new LongStringConstructor(2, IdWithName.class, "<init>", "<init>(JLjava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        String str = (String) obj2;
        str.getClass();
        return new IdWithName(longValue, str);
    }

    public LongStringConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
