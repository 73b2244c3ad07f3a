/*
 * Identifies a group by its parent's identity object and its index under that parent, with value
 * equality, hashing and a descriptive toString.
 */
package unnamed;

public final class GroupIdentity {
    public GroupIdentity(Object obj, int i) {
        this.parentIdentity = obj;
        this.index = i;
    }

    public final Object parentIdentity;
    public final int index;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupIdentity)) {
            return false;
        }
        GroupIdentity other = (GroupIdentity) obj;
        return ComposeUtils.equalsNullSafe(this.parentIdentity, other.parentIdentity) && this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // The result is parentHash * 31 + index; for example, a parent hash of 2 and an index of 5
        // give 67.
        return Integer.hashCode(this.index) + (this.parentIdentity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SourceInformationSlotTableGroupIdentity(parentIdentity=" + this.parentIdentity + ", index=" + this.index + ")";
    }
}
