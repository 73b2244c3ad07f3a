/*
 * PrivilegedAction returning a ServiceLoader that finds TransportHolder implementations through
 * the stored class loader; providers load lazily as it is iterated.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader loader;

    public ServiceLoaderAction(ClassLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(TransportHolder.class, this.loader);
    }
}
