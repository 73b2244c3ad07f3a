/*
 * Continuation frame that stores the resumed value, sets the top bit of its state counter, and
 * then calls the controller's E with itself, returning whatever E returns.
 */
package unnamed;

public final class CoroutineSuspendImpl extends InterceptingContinuation {
    public final TodoDetailController delegate;
    public SignalChannel scope;
    public Object result;
    public int state;

    public CoroutineSuspendImpl(TodoDetailController todoDetailController, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.delegate = todoDetailController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, keeping the lower bits of state.
        this.state = Integer.MIN_VALUE | this.state;
        return delegate.E(this);
    }
}
