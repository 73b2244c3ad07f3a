/*
 * Stateless singleton that reports a null key and a fixed hash code, so every Spacer instance
 * compares equal to every other.
 */
package unnamed;

public final class Spacer implements hz9 {
    public static final Spacer INSTANCE = new Spacer();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Spacer)) {
            return false;
        }
        // Any Spacer equals this one, which keeps equals consistent with the constant hash code.
        return true;
    }

    @Override // unnamed.hz9
    public final String getKey() {
        return null;
    }

    @Override
    public final int hashCode() {
        return 1267455411;
    }

    @Override
    public final String toString() {
        return "Spacer";
    }
}
