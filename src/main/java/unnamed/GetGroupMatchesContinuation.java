/*
 * Holds the resume state of the suspending OriginApiClient.getGroupMatches call: the client, the
 * label and the last result. When resumed, it re-enters getGroupMatches with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for OriginApiClient.getGroupMatches.
 */
public final class GetGroupMatchesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OriginApiClient client;

    public GetGroupMatchesContinuation(OriginApiClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed before getGroupMatches is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.client.getGroupMatches(null, this);
    }
}
