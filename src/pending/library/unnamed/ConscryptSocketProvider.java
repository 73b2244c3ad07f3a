/*
 * Adapts SSL sockets through Conscrypt only when the adapter reports availability and the socket
 * is a Conscrypt socket; each adapter request returns a new adapter and does not use the socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketProvider implements SocketProvider {
    @Override
    public final boolean isSupported(SSLSocket socket) {
        return ConscryptAdapter.available && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final SslSocketAdapter createAdapter(SSLSocket socket) {
        return new ConscryptAdapter();
    }
}
