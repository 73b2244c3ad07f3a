/*
 * Continuation frame that records a resumed result, flags the sign bit of label, and hands control
 * back to machine.run with itself as the continuation.
 */
package unnamed;

public final class SuspendStep2 extends InterceptingContinuation {
	/**
	 * The object whose run method is re-entered on every resume.
	 */
	public final ResultOwner machine;
	public int label;
	public Object result;

	public SuspendStep2(ResultOwner machine, Continuation3 completion) {
		super(completion);
		this.machine = machine;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.machine.run(null, this);
	}
}
