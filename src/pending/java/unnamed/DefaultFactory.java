/*
 * Singleton function object whose invoke builds a new DefaultProvider on each call, acting as a
 * reference to DefaultProvider's no-argument constructor supplied through ThunkSupplier.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

public final class DefaultFactory extends FunctionAdapter implements ThunkSupplier {
    public static final DefaultFactory INSTANCE = new DefaultFactory(0, DefaultProvider.class, "<init>", "<init>()V", 0);

    public DefaultFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return new DefaultProvider();
    }
}
