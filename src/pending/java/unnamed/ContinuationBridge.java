package unnamed;

public final class ContinuationBridge extends InterceptingContinuation {

    public Object result;
    public int label;

    public final TodoApi repository;

    /**
     * Stores the repository before passing the continuation to the superclass.
     */
    public ContinuationBridge(TodoApi repository, Continuation3 continuation) {
        this.repository = repository;

        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getTodo(null, null, null, this);
    }
}
