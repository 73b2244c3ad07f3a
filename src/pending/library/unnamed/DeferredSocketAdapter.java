/*
 * Socket adapter that defers to a second adapter built by a factory the first time a matching SSL
 * socket is seen. Until then, configuring a socket does nothing and the selected protocol is null.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DeferredSocketAdapter implements SocketAdapter {
    public final SocketAdapterFactory factory;
    public SocketAdapter delegate;

    public DeferredSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void a(SSLSocket sslSocket, String hostname, List list, jv0 connectionSpec) throws NoSuchMethodException {
        SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.a(sslSocket, hostname, list, connectionSpec);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean isSupported() {
        // Always true; whether a given socket is handled is decided by matchesSocket.
        return true;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    // Creates the delegate lazily once a matching socket is seen.
    public final synchronized SocketAdapter getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // Synchronized so concurrent callers create at most one delegate; once set it is returned
        // for any socket, even one the factory would not match.
        if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.create(sslSocket);
        }
        return this.delegate;
    }
}
