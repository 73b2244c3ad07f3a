/*
 * Pairs a hostname, normalized by HostnameNormalizer at construction, with its InetAddress.
 * Construction fails with an illegal-argument error when normalization returns null, so every
 * instance holds a normalized name. Equality and hashing use both fields, and toString prints the
 * name and the address text separated by a slash.
 */
package unnamed;

import java.net.InetAddress;

public final class ResolvedHost {
    public final String hostname;
    public final InetAddress address;

    public ResolvedHost(String hostname, InetAddress address) {
        // getClass throws NullPointerException for a null address before the hostname is examined.
        address.getClass();
        this.address = address;

        String normalized = HostnameNormalizer.normalize(hostname);
        if (normalized == null) {
            ThrowHelper.throwIllegalArgument("unexpected hostname: " + hostname);
            throw null;
        }
        this.hostname = normalized;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof ResolvedHost) {
            ResolvedHost o = (ResolvedHost) other;
            result = o.hostname.equals(this.hostname)
                    && ComposeUtils.equalsNullSafe(o.address, this.address);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode() + this.hostname.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder(this.hostname).append('/').append(this.address.getHostAddress()).toString();
    }
}
