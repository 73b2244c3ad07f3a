/*
 * Pairs a failure Throwable, kept in bubbleId, with a result code passed to BaseResult.
 */
package unnamed;

public final class FailureResult extends BaseResult {
  public final Throwable bubbleId;

  public FailureResult(Throwable throwable, int code) {
    super(code);
    bubbleId = throwable;
  }
}
