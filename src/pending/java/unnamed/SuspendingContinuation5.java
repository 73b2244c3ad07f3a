/*
 * Continuation frame for ShareIntentBuilder.readFrom. On resumption it stores the result, sets the
 * sign bit of label and re-enters readFrom with itself.
 */
package unnamed;

public final class SuspendingContinuation5 extends Continuation3 {
	public Object result;
	public int label;
	public final ShareIntentBuilder owner;

	public SuspendingContinuation5(ShareIntentBuilder owner, Continuation3 continuation3) {
		super(continuation3);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= 0x80000000;
		return owner.readFrom(null, this);
	}
}
