/*
 * Continuation for ElevationTargetAnimation.animateToRest: when resumed, it stores the result,
 * sets the sign bit of label and calls animateToRest again with itself.
 */
package unnamed;

public final class ResumableCall extends Continuation3 {
  public Object result;

  public int label;

  public final ElevationTargetAnimation owner;

  public ResumableCall(ElevationTargetAnimation owner, Continuation3 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.animateToRest(this);
  }
}
