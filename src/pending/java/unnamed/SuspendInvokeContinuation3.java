/*
 * Continuation for a suspending call to ComposeUtilKt.useAndShutdown: on resume it stores the
 * result, flags the label and re-enters that function with itself.
 */
package unnamed;

public final class SuspendInvokeContinuation3 extends InterceptingContinuation {
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks a resumed call
    label |= 0x80000000;
    return ComposeUtilKt.useAndShutdown(null, this);
  }

  public SuspendInvokeContinuation3(Continuation3 continuation) {
    super(continuation);
  }
}
