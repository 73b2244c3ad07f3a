/*
 * ProxySelector that answers each non-null URI with a one-element list holding Proxy.NO_PROXY and
 * ignores reported connection failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/** Does not use any proxies. */
public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List<Proxy> select(URI uri) {
        if (uri != null) return ListBuildersKt.listOf(Proxy.NO_PROXY);
        // A null uri goes to ErrorHelpers.throwIllegalArgument instead of getting a list.
        ErrorHelpers.throwIllegalArgument("uri must not be null");
        return null;
    }

    /**
     * Failures are not recorded, so later selections are unaffected.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException ioe) {
    }
}
