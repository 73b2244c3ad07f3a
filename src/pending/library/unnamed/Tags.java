/*
 * Holds one tag string, computed once by gi5.h when the class is initialized.
 */
package unnamed;

public abstract class Tags {

    public static final String TAG;

    static {
        TAG = gi5.h("BrdcstRcvrCnstrntTrckr");
    }
}
