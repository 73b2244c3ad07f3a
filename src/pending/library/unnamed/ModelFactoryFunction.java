/*
 * A function reference to the no-argument SignatureRenderer constructor; every invoke builds a new
 * SignatureRenderer with variant byte 0.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

public final class ModelFactoryFunction extends FunctionAdapter implements ThunkSupplier {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        new ModelFactoryFunction(0, SignatureRenderer.class, "<init>", "<init>()V", 0);
    }

    public ModelFactoryFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new SignatureRenderer((byte) 0);
    }
}
