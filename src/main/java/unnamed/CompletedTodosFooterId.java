/*
 * Long-backed identifier for a node that kotlinx.serialization can serialize through its
 * Companion. Equality and hashCode look only at value, so any two instances holding the same long
 * can stand in for each other as keys.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class CompletedTodosFooterId implements TodoNodeId {
    public static final CompanionSerializer Companion = new CompanionSerializer();
    public final long value;

    @Override
    public final long getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (other instanceof CompletedTodosFooterId) {
            return this.value == ((CompletedTodosFooterId) other).value;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        return LongStrings.wrap(this.value, "CompletedTodosFooterId(value=", ")");
    }

    public CompletedTodosFooterId(long value) {
        this.value = value;
    }
}
