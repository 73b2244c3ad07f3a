/*
 * A two-string key whose equality and hash code combine both parts, and whose getKey string joins
 * them.
 */
package unnamed;

/**
 * Key made of two strings; equal when both parts are equal.
 */
public final class StringPairKey extends CertificateUtils {
    public final String namespace;
    public final String name;

    public StringPairKey(String namespace, String name) {
        namespace.getClass();
        // Both parts are null-checked here, so hashCode can call hashCode on each without a guard.
        name.getClass();
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringPairKey)) return false;

        StringPairKey that = (StringPairKey) other;
        if (!Equality.equalsNullSafe(this.namespace, that.namespace)) return false;
        return Equality.equalsNullSafe(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        int result = this.namespace.hashCode();
        // Combines the parts as 31 times the namespace hash plus the name hash, matching the
        // fields that equals compares.
        result = 31 * result + this.name.hashCode();
        return result;
    }

    @Override
    public final String getKey() {
        // Joins the parts with no separator, so ("ns", "id") gives "nsid".
        return this.namespace + this.name;
    }
}
