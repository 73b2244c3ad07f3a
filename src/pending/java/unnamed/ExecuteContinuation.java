/*
 * Holds the state of a suspended AsyncOperations.execute call; on resume it stores the result and
 * re-enters execute with itself.
 */
package unnamed;

public final class ExecuteContinuation extends InterceptingContinuation {
  public Object result;
  public int label;

  public ExecuteContinuation(Continuation3 continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit flags the label, the usual coroutine resume marker, while keeping its
    // lower bits intact.
    label |= Integer.MIN_VALUE;
    return AsyncOperations.execute(null, null, null, this);
  }
}
