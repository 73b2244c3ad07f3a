/*
 * A two-argument function object, shared through INSTANCE, that builds a UrlEntry from an id and a
 * URL string.
 */
package unnamed;

public final class ValueFactory extends CallableRef implements BinaryFunction {
    public static final ValueFactory INSTANCE = new ValueFactory(2, UrlEntry.class, "<init>", "<init>(JLjava/lang/String;)V", 0);

    public ValueFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and is narrowed to long. The getClass call below
        // throws NullPointerException for a null URL before any entry is built.
        long id = ((Number) obj).longValue();
        String url = (String) obj2;
        url.getClass();
        return new UrlEntry(id, url);
    }
}
