/*
 * Continuation state for a suspended OriginApiClient.getProject call: it stores the resumed result
 * and calls getProject again with itself, which picks up progress from label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedSuspendRunner extends ContinuationImpl {
    public long elapsed;
    public int label;
    public final OriginApiClient source;
    public Object result;

    public TimedSuspendRunner(OriginApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.source = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so the resumed call knows it is re-entering, not
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.source.getProject(0L, this);
    }
}
