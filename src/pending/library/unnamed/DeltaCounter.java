/*
 * A mutable count holder whose equality, hash and text form depend only on count, so two holders
 * with the same count compare equal.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeltaCounter && this.count == ((DeltaCounter) obj).count);
    }

    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    public String toString() {
        return StringHelpers.wrap(this.count, "DeltaCounter(count=", ")");
    }
}
