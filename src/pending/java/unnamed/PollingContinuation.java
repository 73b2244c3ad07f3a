/*
 * Continuation object for BasecampApiClient.fetchAllPeople. invokeSuspend stores the resumed value
 * in result, sets the sign bit of label, and calls fetchAllPeople again with 0L, false and this
 * object. The other public fields are not touched here.
 */
package unnamed;

import java.util.List;

public final class PollingContinuation extends InterceptingContinuation {
    public boolean retried;
    public final BasecampApiClient owner;
    public AuthSession source;
    public int label;
    public List pendingItems;
    public List queuedItems;
    public long startTime;
    public AuthResponse2 currentState;
    public int index;
    public Object result;

    public PollingContinuation(BasecampApiClient basecampApiClient, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = basecampApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAllPeople(0L, false, this);
    }
}
