/*
 * Looks up the trusted root that issued a certificate by reflectively calling a lookup method on
 * an X509TrustManager and reading the certificate from the TrustAnchor it returns. Equality,
 * hashing and the string form all use the same two fields, the manager and the method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootIndex {
    /**
     * Called on trustManager with the certificate as its only argument; its result is cast to
     * TrustAnchor.
     */
    public final Method findByIssuerAndSignatureMethod;
    public final X509TrustManager trustManager;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
    }

    @Override
    public X509Certificate findTrustedCertificate(X509Certificate certificate) {
        try {
            Object trustAnchor = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, certificate);
            // A null lookup result throws NullPointerException here instead of reaching the cast.
            trustAnchor.getClass();
            return ((TrustAnchor) trustAnchor).getTrustedCert();
        } catch (IllegalAccessException e) {
            // Access failure is escalated to AssertionError rather than reported as no match.
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException ignored) {
            // An exception thrown inside the lookup method is treated as having no trusted issuer.
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomTrustRootIndex) {
                CustomTrustRootIndex that = (CustomTrustRootIndex) other;
                if (this.trustManager.equals(that.trustManager) && this.findByIssuerAndSignatureMethod.equals(that.findByIssuerAndSignatureMethod)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.trustManager.hashCode();
        // Combines the two hashes as 31 * manager + method, matching the fields compared in
        // equals.
        return result * 31 + this.findByIssuerAndSignatureMethod.hashCode();
    }

    @Override
    public String toString() {
        return "CustomTrustRootIndex(trustManager=" + trustManager + ", findByIssuerAndSignatureMethod=" + findByIssuerAndSignatureMethod + ")";
    }
}
