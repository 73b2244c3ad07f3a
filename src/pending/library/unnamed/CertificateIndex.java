/*
 * Indexes certificates by subject principal and finds an issuer for a certificate by looking up
 * its issuer name and trying each candidate's public key against the signature. Equality and
 * hashing use only the index map.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/** A collection of certificates indexed by subject principal. */
public final class CertificateIndex implements CertificateFinder {
  public final LinkedHashMap<X500Principal, Set<X509Certificate>> subjectToCertificates;

  public CertificateIndex(
      final X509Certificate... certificates) {
    final LinkedHashMap<X500Principal, Set<X509Certificate>> subjectToCertificates = new LinkedHashMap<>();
    for (final X509Certificate certificate: certificates) {
      final X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
      // Certificates sharing a subject go into one insertion-ordered set, so equal duplicates are
      // stored once.
      Set<X509Certificate> set = subjectToCertificates.get(subjectX500Principal);
      if (set == null) {
        set = new LinkedHashSet<>();
        subjectToCertificates.put(subjectX500Principal, set);
      }
      set.add(certificate);
    }
    this.subjectToCertificates = subjectToCertificates;
  }

  @Override
  public X509Certificate findIssuer(X509Certificate subject) {
    final X500Principal issuerX500Principal = subject.getIssuerX500Principal();
    final Set<X509Certificate> issuers = subjectToCertificates.get(issuerX500Principal);
    if (issuers == null) {
      return null;
    }
    // Candidates are tried in insertion order and the first whose key verifies wins.
    for (final X509Certificate issuer : issuers) {
      try {
        // Any exception from verify, such as a wrong key or signature mismatch, moves on to the
        // next candidate.
        subject.verify(issuer.getPublicKey());
        return issuer;
      } catch (final Exception e) {
      }
    }
    // Null here means the name matched but no candidate's key verified.
    return null;
  }

  @Override
  public boolean equals(Object other) {
    return other == this || other instanceof CertificateIndex && ((CertificateIndex) other).subjectToCertificates
        .equals(this.subjectToCertificates);
  }

  @Override
  public int hashCode() {
    return subjectToCertificates.hashCode();
  }
}
