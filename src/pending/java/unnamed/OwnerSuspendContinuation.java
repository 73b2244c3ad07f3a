package unnamed;

public final class OwnerSuspendContinuation extends InterceptingContinuation {
    public final AssignmentsService owner;
    public Object result;
    public RouteRequest context;
    public int label;

    public OwnerSuspendContinuation(AssignmentsService owner, InterceptingContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, so getDueAssignments continues its
        // state machine instead of starting over.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.getDueAssignments(null, this);
    }
}
