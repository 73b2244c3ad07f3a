/*
 * Holds the suspended state of SentryInitializer.initSentry: on resumption it stores the result,
 * sets the sign bit of state, and calls initSentry again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitSentryContinuation extends ContinuationImpl {
    public final SentryInitializer owner;
    public Object result;
    public int state;

    public InitSentryContinuation(SentryInitializer owner, ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.initSentry(null, this);
    }
}
