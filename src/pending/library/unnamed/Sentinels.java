/*
 * Holds two shared nu2 markers, NONE and PENDING. wrap boxes a value in qv8 and uses kh6.a in
 * place of null.
 */
package unnamed;

public abstract class Sentinels {
    public static final nu2 NONE = new nu2("NONE", (byte) 8);
    public static final nu2 PENDING = new nu2("PENDING", (byte) 8);

    public static final qv8 wrap(Object value) {
        if (value == null) {
            value = kh6.a;
        }
        return new qv8(value);
    }
}
