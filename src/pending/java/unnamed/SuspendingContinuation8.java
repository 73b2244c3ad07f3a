/*
 * Continuation for FlingDispatcher.dispatchFling: when resumed, it stores the result, sets the
 * sign bit of label and calls dispatchFling again with 0L and itself.
 */
package unnamed;

public final class SuspendingContinuation8 extends Continuation3 {
  public Object result;

  public int label;

  public final FlingDispatcher dispatcher;

  public SuspendingContinuation8(FlingDispatcher dispatcher, Continuation3 completion) {
    super(completion);
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.dispatcher.dispatchFling(0L, this);
  }
}
