/*
 * Base class for an entry held in a QueueGroup; subclasses supply the item, attach and detach
 * hooks. detach removes the entry from its group and clears it from the owner's current slot and
 * its pending and active lists. setEnabled records a new flag and asks the owner to refresh. Both
 * do nothing when the entry has no parent, and the owner is notified only when something actually
 * changed.
 */
package unnamed;

import java.util.List;

public abstract class QueueEntry {

    public final QueueHost owner;
    /**
     * Both child lists start from ListUtils.emptyList().
     */
    public final List childrenA = ListUtils.emptyList();
    public final List childrenB = ListUtils.emptyList();

    /**
     * Null when the entry is not in a group; detach sets it back to null.
     */
    public QueueGroup parent;

    public abstract void onItemRemoved(QueueItem item);

    public abstract void onItemAdded(QueueItem item);

    public abstract void onDetach();

    public abstract void onAttach();
    public boolean isEnabled;

    public QueueEntry(QueueHost queueHost, boolean isEnabled) {
        this.owner = queueHost;
        this.isEnabled = isEnabled;
    }

    public final void detach() {
        QueueGroup parent = this.parent;
        if (parent != null) {
            // The cleanup runs only when the entry was actually in the group's list.
            if (parent.entries.remove(this)) {
                QueueOwner queueOwner = parent.owner;
                // If this entry is the owner's current one, the current slot, state and payload
                // are reset. A currentState of -1 first triggers onAttach on this entry.
                if (equals(queueOwner.current)) {
                    if (queueOwner.currentState == -1) {
                        onAttach();
                    }
                    queueOwner.current = null;
                    queueOwner.currentState = 0;
                    queueOwner.currentPayload = null;
                }
                queueOwner.pendingEntries.remove(this);
                queueOwner.activeEntries.remove(this);
                this.parent = null;
                // Notification comes last, after all owner state has been cleared.
                queueOwner.notifyChanged();
            }
        }
    }

    public final void setEnabled(boolean z) {
        // Setting the same value is a no-op, so no redundant notifications are sent.
        if (this.isEnabled != z) {
            this.isEnabled = z;
            QueueGroup parent = this.parent;
            if (parent != null) {
                parent.owner.notifyChanged();
            }
        }
    }

}
