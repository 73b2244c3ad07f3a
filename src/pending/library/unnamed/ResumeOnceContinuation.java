/*
 * A continuation that races resumption against suspension on one int decision field, changed
 * through Unsafe compare-and-swap, where 0 means undecided.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ResumeOnceContinuation extends ScopedDispatch {
	public static final long decisionOffset;
	private volatile int _decision$volatile;

	static {
		try {
			// The field offset is computed once at class load; if the field cannot be found, the
			// error is rethrown and class initialisation fails.
			decisionOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ResumeOnceContinuation.class.getDeclaredField("_decision$volatile"));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public final void resume(Object value) {
		this.resumeOnce(value);
	}

	// Marks the decision as resumed (2) unless the caller already suspended (1), in which case it dispatches.
	@Override
	public final void resumeOnce(Object value) {
		Unsafe unsafe;
		long offset;
		// Loops because another thread may change the decision between the read and the swap; it
		// stops once the swap from 0 to 2 succeeds or a nonzero decision is seen.
		do {
			unsafe = UnsafeAccess.UNSAFE;
			offset = ResumeOnceContinuation.decisionOffset;
			int decision = unsafe.getIntVolatile(this, offset);
			if (decision != 0) {
				if (decision == 1) {
					CoroutineUtils.dispatchResume(ContinuationUtils.intercepted(delegate), ComposeUtilKt.unwrapFailure(value));
					return;
				}
				// Any nonzero decision other than 1, e.g. 2 left by an earlier resume, is a second
				// resume and throws.
				Checks.throwIllegalState("Already resumed");
				return;
			}
		} while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
	}

	public ResumeOnceContinuation(ResumeTarget delegate, ElementContext context) {
		super(delegate, context);
	}

	/**
	 * Throws the Throwable unchecked through a generic cast; the RuntimeException return type only
	 * lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
