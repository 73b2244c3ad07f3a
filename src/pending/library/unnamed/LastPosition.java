/*
 * Singleton marker printed as Last: every LastPosition equals every other one, and they all share
 * one fixed hash code.
 */
package unnamed;

public final class LastPosition extends ShortcutCompatHelper {
    public static final LastPosition INSTANCE = new LastPosition();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 967869129;
    }

    @Override
    public final String toString() {
        return "Last";
    }
}
