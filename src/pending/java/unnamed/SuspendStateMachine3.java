/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and re-enters
 * KotlinInterop.suspendCall with itself, passing nulls and false for the other arguments.
 */
package unnamed;

public final class SuspendStateMachine3 extends InterceptingContinuation {
  public Object result;

  public int label;

  public TransformableContentScopeImpl mLayoutState;

  public boolean flag;

  public SuspendStateMachine3(Continuation2 continuation) {
    super(continuation);
  }
  
  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Marks the state machine as resumed
    this.label |= Integer.MIN_VALUE;
    return KotlinInterop.suspendCall(null, null, false, this);
  }
}
