/*
 * Holds a set of certificate pins and a chain cleaner, and checks a host's peer certificate chain
 * against them. It also gives value equality and hashing over both fields. check calls the
 * supplier of peer certificates only after it gets past the empty-pins test, so a pinner with no
 * pins never calls it. EMPTY is a shared instance with no pins and no cleaner.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificatePinner {
    public final Set pins;
    public final CertificateChainCleaner cleaner;

    public CertificatePinner(Set pins, CertificateChainCleaner cleaner) {
        this.pins = pins;
        this.cleaner = cleaner;
    }
    /**
     * When there are no pins, pinHashes is the empty list from CollectionUtils and the method
     * returns at once. On the failure path it writes each peer certificate's CertificateUtils
     * description and subject DN, then the host and each pin, and throws
     * SSLPeerUnverifiedException with that text.
     */
    public final void check(ThunkSupplier supplier, String host) throws SSLPeerUnverifiedException {
        Iterable pinsIterable = pins;
        List pinHashes = CollectionUtils.emptyList();
        Iterator pinsIterator = pinsIterable.iterator();
        if (!pinsIterator.hasNext()) {
            if (pinHashes.isEmpty()) {
                return;
            }
            // The supplier is called lazily here, and its result is read as a List of
            // X509Certificate.
            List peerCertificates = (List) supplier.invoke();
            for (X509Certificate certificate : (List<X509Certificate>) peerCertificates) {
                Iterator pinHashIterator = pinHashes.iterator();
                if (pinHashIterator.hasNext()) {
                    Objects.requireNonNull(pinHashIterator.next());
                    MultiFactory.throwClassCast();
                    return;
                }
            }
            StringBuilder errorMessage = new StringBuilder();
            errorMessage.append("Certificate pinning failure!");
            errorMessage.append("\n  Peer certificate chain:");
            for (X509Certificate cert : (List<X509Certificate>) peerCertificates) {
                X509Certificate leadingCert = cert;
                errorMessage.append("\n    ");
                errorMessage.append(CertificateUtils.describe(leadingCert));
                errorMessage.append(": ");
                errorMessage.append(leadingCert.getSubjectDN().getName());
            }
            errorMessage.append("\n  Pinned certificates for ");
            errorMessage.append(host);
            errorMessage.append(":");
            Iterator pinAppender = pinHashes.iterator();
            while (pinAppender.hasNext()) {
                Object leadingPin = pinAppender.next();
                // A null pin appears as the word null in the failure message.
                if (leadingPin == null) {
                    errorMessage.append("\n    null");
                } else {
                    MultiFactory.throwClassCast();
                    return;
                }
            }
            String msg = errorMessage.toString();
            throw new SSLPeerUnverifiedException(msg);
        }
        Objects.requireNonNull(pinsIterator.next());
        MultiFactory.throwClassCast();
    }
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CertificatePinner)) {
            return false;
        }
        CertificatePinner cp = (CertificatePinner) obj;
        // Both fields must match under the null-safe comparison; an object of any other type, or
        // null, is unequal.
        if (!ComposeUtils.equalsNullSafe(cp.pins, pins)) {
            return false;
        }
        if (!ComposeUtils.equalsNullSafe(cp.cleaner, cleaner)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // pins must be non-null here, while a null cleaner adds 0. For example, empty pins (set
        // hash 0) and a null cleaner give 41 * (1517 + 0) + 0 = 62197.
        int h = pins.hashCode();
        int result = 1517 + h;
        result = 41 * result;
        int cleanerHash = 0;
        CertificateChainCleaner cc = cleaner;
        if(cc != null) {
            cleanerHash = cc.hashCode();
        }
        return cleanerHash + result;
    }
    static {
        // This block runs when the class is initialized and assigns EMPTY, converting an empty
        // ArrayList into its pin set.
        ArrayList emptyList = new ArrayList<>();
        EMPTY = new CertificatePinner(CollectionConversions.toSet(emptyList), null);
    }
    public static final CertificatePinner EMPTY;
}
