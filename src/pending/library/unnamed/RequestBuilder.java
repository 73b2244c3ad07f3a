/*
 * Turns the request id, work spec and tags held by NotificationStyleWork into a work item. Kind 0
 * yields a BackoffWorkItem, and any other kind yields a PeriodicWorkItem. Both reject a builder
 * with hasSummary set whose spec policy is in idle mode. The periodic kind also rejects expedited
 * specs.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class RequestBuilder extends NotificationStyleWork {
    // Selects which of the two merged request kinds is built
    public final byte requestKind;

    /**
     * The boolean form always selects kind 0.
     */
    public RequestBuilder(Class cls, boolean z) {
        super(cls);
        this.requestKind = 0;
    }

    @Override
    public final WorkItem createWork() {
        switch (this.requestKind) {
            case 0:
                // Builds the item unless hasSummary and idle mode are both true.
                if (!this.hasSummary || !((WorkSpec) this.workSpec).policy.idleMode) {
                    return new BackoffWorkItem((UUID) this.requestId, (WorkSpec) this.workSpec, (Set) this.tags);
                }
                Preconditions.throwIllegalArgument("Cannot set backoff criteria on an idle mode job");
                return null;
            default:
                if (!this.hasSummary || !((WorkSpec) this.workSpec).policy.idleMode) {
                    WorkSpec workSpec = (WorkSpec) this.workSpec;
                    // The idle-mode check runs first, so a spec that is both in idle mode and
                    // expedited is reported with the idle-mode message.
                    if (!workSpec.expedited) {
                        return new PeriodicWorkItem((UUID) this.requestId, workSpec, (Set) this.tags);
                    }
                    Preconditions.throwIllegalArgument("PeriodicWorkRequests cannot be expedited");
                    return null;
                }
                Preconditions.throwIllegalArgument("Cannot set backoff criteria on an idle mode job");
                return null;
        }
    }

    public RequestBuilder(Class cls, byte b) {
        super(cls);
        this.requestKind = b;
    }
}
