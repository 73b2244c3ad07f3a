/*
 * Immutable message that names one recording by its long priorityRecordingId and is compared and
 * hashed by that id alone.
 */
package unnamed;

public final class RemoveFromUpNext implements MessageLite3 {
    public final long priorityRecordingId;

    public RemoveFromUpNext(long priorityRecordingId) {
        this.priorityRecordingId = priorityRecordingId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveFromUpNext)) {
            return false;
        }
        RemoveFromUpNext removeFromUpNext = (RemoveFromUpNext) other;
        // Equality uses only the id, so two instances built from 7L are equal, and hashCode gives
        // both Long.hashCode(7L).
        return this.priorityRecordingId == removeFromUpNext.priorityRecordingId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.priorityRecordingId);
    }

    @Override
    public String toString() {
        return StringTemplates.wrap("RemoveFromUpNext(priorityRecordingId=", ")", this.priorityRecordingId);
    }
}
