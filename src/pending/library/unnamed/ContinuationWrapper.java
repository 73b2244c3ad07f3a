/*
 * Continuation that saves a suspended operation's locals in its fields and, on resumption, calls
 * back into the outer operation's execute.
 */
package unnamed;

public final class ContinuationWrapper extends InterceptingContinuation {

  public int label;
  public SuspendOperation state;
  public SourceRequest request;
  public CallContext context;
  public CallOptions options;
  public Object pending;
  public CallLock lock;
  public CallResult callResult;
  public int index;
  public Object result;
  public final SuspendOperation outer;

  public ContinuationWrapper(SuspendOperation outer, InterceptingContinuation completion) {
    super(completion);
    this.outer = outer;
  }

  @Override
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    // Sets the sign bit of label before re-entering. The only argument execute receives here
    // besides nulls is this wrapper.
    this.label |= 0x80000000;
    return this.outer.execute(null, null, null, null, null, null, this);
  }

}
