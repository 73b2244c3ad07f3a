/*
 * Continuation frame for collector.collect: on resume it stores the value in result, sets the sign
 * bit of label2 and calls collect again with null and this frame.
 */
package unnamed;

public final class SuspendContinuation8 extends InterceptingContinuation {
  public final ResumableTask collector;

  public Object value;
  public Object result;
  public int label2;

  public SuspendContinuation8(ResumableTask collector, Continuation2 continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label2 |= Integer.MIN_VALUE;

    return collector.collect(null, this);
  }
}
