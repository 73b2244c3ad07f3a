/*
 * Holds the state of BasecampSdk.getBubbleUps between suspensions: the result, the label and the
 * saved response and mutator. invokeSuspend feeds the result back by calling getBubbleUps again
 * with this object.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetBubbleUpsContinuation extends ContinuationImpl {
    public Object result;
    public HttpResponse job;
    public RequestMutator scope;
    public int label;
    public final BasecampSdk owner;

    public GetBubbleUpsContinuation(BasecampSdk basecampSdk, Continuation completion) {
        super(completion);
        // The owner is fixed at construction, so each resumption reaches the same BasecampSdk
        // instance.
        this.owner = basecampSdk;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.getBubbleUps(null, null, this);
    }
}
