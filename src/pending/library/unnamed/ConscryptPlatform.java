/*
 * Socket adapter that configures TLS sockets through Conscrypt. On Conscrypt sockets it enables
 * session tickets and ALPN protocols and reports the negotiated protocol; other sockets are left
 * untouched and report null. Whether Conscrypt is usable is decided once, in the static
 * initializer, and isSupported just returns that flag.
 */
package unnamed;

import java.lang.NoClassDefFoundError;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements SocketAdapter {

    public static final boolean available;
    public static final ConscryptSocketProvider instance;

    @Override
    public final void configure(SSLSocket socket, String hostname, List protocols, TlsOptions pkp) {
        // Throws NullPointerException for a null protocol list before any socket is touched.
        protocols.getClass();
        if (isConscrypt(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            Platforms platform = Platforms.current;
            List protocolNames_ = ProtocolLists.alpnNames(protocols);
            Conscrypt.setApplicationProtocols(socket, (String[]) protocolNames_.toArray(new String[0]));
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        return isConscrypt(socket) ? Conscrypt.getApplicationProtocol(socket) : null;
    }

    @Override
    public final boolean isConscrypt(SSLSocket socket) {
        boolean ret = Conscrypt.isConscrypt(socket);
        return ret;
    }

    @Override
    public final boolean isSupported() {
        return available;
    }

    static {
        instance = new ConscryptSocketProvider();
        boolean availableGuard = false;
        boolean booleanIsConscryptField;
        try {
            // Loads the version class without initializing it. If Conscrypt is absent, this call
            // or the ones after it throw, the catch swallows the error, and available stays false.
            // Otherwise it also needs isAvailable and a recent enough version.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptSupport.isRecentVersion()) {
                booleanIsConscryptField = true;
            } else {
                booleanIsConscryptField = false;
            }
            availableGuard = booleanIsConscryptField;
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        available = availableGuard;
    }
}
