/*
 * Delayed task scheduled for the given nano time that, when run, resumes its continuation with
 * Unit through resumeUndispatched and passes the stored Scope along. Its toString appends the
 * continuation to the base description.
 */
package unnamed;

import org.koin.core.scope.Scope;
import kotlin.Unit;

public final class ResumeTask extends DelayedTask {
    public final Scope scope;
    public final ContinuationHandle continuation;

    public ResumeTask(Scope scope, long nanoTime, ContinuationHandle continuation) {
        super(nanoTime);
        this.scope = scope;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        Scope scope = this.scope;
        Unit unit = Unit.INSTANCE;
        this.continuation.resumeUndispatched(scope, unit);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        return sb.append(this.continuation).toString();
    }
}
