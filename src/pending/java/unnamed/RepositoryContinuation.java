/*
 * Continuation handed to RepositoryActions.run. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label and calls run again with this same object. The public fields
 * therefore keep their values from one call to the next.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RepositoryContinuation extends InterceptingContinuation {
    public AtomicBoolean isRunning;
    public DispatchAdapter session;
    public Object result;
    public SourceHandle dataSource;
    public ErrorHandler repository;
    public int label;

    public RepositoryContinuation(Continuation3 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return RepositoryActions.run(this);
    }
}
