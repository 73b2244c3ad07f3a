/*
 * Holds the state of a suspended owner.execute call; on resume it records the result, flags the
 * label's sign bit and calls the owner's execute again with itself.
 */
package unnamed;

public final class OwnerContinuation2 extends InterceptingContinuation {
  public final CoroutineScope2 owner;
  public Object result;
  public int label;

  public OwnerContinuation2(CoroutineScope2 owner, InterceptingContinuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // Re-entry passes 0L and null, so the resumed state travels in result and label.
    return owner.execute(0L, null, this);
  }
}
