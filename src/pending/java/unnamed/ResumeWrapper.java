/*
 * Continuation for UriFileCacheResolver.resolveFile: its fields keep the suspended call's locals
 * and label, and invokeSuspend calls resolveFile again with null arguments so that it resumes from
 * this saved state.
 */
package unnamed;

public final class ResumeWrapper extends Continuation3 {
    public final UriFileCacheResolver owner;
    public AttachmentRecord ownerState;
    public CapturingDispatchFunction collector;
    public Object output;
    public Object input;
    public int label;

    public ResumeWrapper(UriFileCacheResolver owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.output = output;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.resolveFile(null, null, this);
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        // A finished result is wrapped in SuspendResult, while the suspension marker is passed
        // back unchanged.
        return new SuspendResult(result);
    }
}
