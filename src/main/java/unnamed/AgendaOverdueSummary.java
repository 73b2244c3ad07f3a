/*
 * An agenda entry holding a count of overdue items, marked for kotlinx.serialization. The
 * one-argument constructor fixes the id at a constant. The three-argument constructor takes a
 * bitmask of the fields that were present. Equality, hash and string form all cover both count and
 * id.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AgendaOverdueSummary implements AgendaItem {
    public static final SummaryCompanion Companion = new SummaryCompanion();
    public final int count;
    public final long id;

    public AgendaOverdueSummary(int count) {
        this.count = count;
        this.id = -133452L;
    }

    /**
     * Bit 0 of seenMask means count was present and bit 1 means id was present. For example, mask
     * 1 keeps the constant id, mask 3 takes the given id, and mask 2 throws a missing-field
     * exception because count is absent.
     */
    public AgendaOverdueSummary(int seenMask, long id, int count) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, OverdueSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.count = count;
        if ((seenMask & 2) == 0) {
            // An absent id falls back to the same constant that the one-argument constructor uses.
            this.id = -133452L;
        } else {
            this.id = id;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgendaOverdueSummary)) {
            return false;
        }
        AgendaOverdueSummary agendaOverdueSummary = (AgendaOverdueSummary) obj;
        return this.count == agendaOverdueSummary.count && this.id == agendaOverdueSummary.id;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // The hash is Long.hashCode(id) plus 31 times count.
        return Long.hashCode(this.id) + (Integer.hashCode(this.count) * 31);
    }

    @Override
    public final String toString() {
        return "AgendaOverdueSummary(count=" + this.count + ", id=" + this.id + ")";
    }
}
