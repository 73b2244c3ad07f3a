/*
 * Action value carrying a list of sgids; equality, hash and text form all derive from that list
 * alone.
 */
package unnamed;

import java.util.List;

public final class MarkAllReadAction implements ActionContract {
    public final List sgids;

    public MarkAllReadAction(List sgids) {
        // The list is stored as given, not copied, so later changes by the caller alter equals and
        // hashCode; a null list makes both throw NullPointerException.
        this.sgids = sgids;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkAllReadAction) {
                MarkAllReadAction markAllReadAction = (MarkAllReadAction) obj;
                // List.equals compares elements in order, so the same ids in a different order
                // make two actions unequal.
                if (sgids.equals(markAllReadAction.sgids)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return sgids.hashCode();
    }

    public final String toString() {
        return StringConcat.concatWithList("MarkAllRead(sgids=", ")", sgids);
    }
}
