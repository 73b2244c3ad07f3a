/*
 * Field adapter whose d, for kind 1, rejects a null array, forwards to the parent, then passes
 * ArrayUtils.z0(values) to e; other kinds only forward.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedFieldAdapter extends gz0 {
    public final byte kind;

    public ReflectedFieldAdapter(Field field, boolean z, byte b) {
        super(field, z);
        this.kind = b;
    }

    @Override // unnamed.gz0
    public final void d(Object[] values) {
        switch (this.kind) {
            case 1:
                // Throws NullPointerException on a null array before anything else runs.
                values.getClass();
                super.d(values);
                e(ArrayUtils.z0(values));
                return;
            default:
                super.d(values);
                return;
        }
    }
}
