/*
 * Continuation frame for owner2.resume: each resume stores the value in owner, sets the sign bit
 * of label2 and enters resume again with null and this frame.
 */
package unnamed;

public final class InvokeSuspendContinuation extends InterceptingContinuation {
  public Object owner;
  public int label2;

  public final ContinuationOwner owner2;

  public InvokeSuspendContinuation(ContinuationOwner owner, InterceptingContinuation continuation) {
    super(continuation);
    this.owner2 = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    owner = obj;
    label2 |= Integer.MIN_VALUE;
    return owner2.resume(null, this);
  }
}
