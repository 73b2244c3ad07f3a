/*
 * Continuation frame for a suspending fetch: on resume it stores the result, flags label, and
 * re-enters the suspending call with itself.
 */
package unnamed;

public final class FetchContinuation extends InterceptingContinuation {
	public int label;
	public Object result;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit flags this frame as resumed and leaves the low bits of label, the
		// saved resume point, intact.
		this.label |= Integer.MIN_VALUE;
		return CoroutineIntrinsics.suspendOrThrow(null, this);
	}

	public FetchContinuation(Continuation3 completion) {
		super(completion);
	}
}
