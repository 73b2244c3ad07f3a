/*
 * Continuation state for a suspending call to ComposeUtils.awaitInvocation. On resume it stores
 * the result, flags label, and calls awaitInvocation again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends InterceptingContinuation {
  public Object result;
  public int label;
  
  public SuspendContinuation6(Continuation3 completion) {
    super(completion);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in the sign bit keeps the lower state bits of label while flagging the call as a
    // resumption.
    this.label |= Integer.MIN_VALUE;
    return ComposeUtils.awaitInvocation(
      null,
      null, null, null, null,
      null, null, null, null,
      null,
      this);
  }
}
