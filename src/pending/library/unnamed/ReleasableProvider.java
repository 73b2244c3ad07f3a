/*
 * Pooled wrapper that forwards count, getType and get to a delegate DecodeResult and controls when
 * that delegate is released: release records the request and, unless locked, releases the
 * delegate, clears it and returns this wrapper to the shared pool. unlock clears the lock and
 * completes a release requested while locked.
 */
package unnamed;

public final class ReleasableProvider implements DecodeResult, PoolEntry {
	public static final ResultCache pool = Pools.synchronizedPool(20, new PoolFactoryLambda((byte) 24));
	public final RecycleVerifier lock = new RecycleVerifier();
	public DecodeResult delegate;
	public boolean locked;
	public boolean released;

	@Override
	public final int count() {
		return this.delegate.count();
	}

	@Override
	public final RecycleVerifier getLock() {
		return this.lock;
	}

	@Override
	public final Class getType() {
		return this.delegate.getType();
	}

	@Override
	public final Object get() {
		return this.delegate.get();
	}

	// Defers releasing the delegate until unlocked.
	@Override
	public final synchronized void release() {
		this.lock.verify();
		this.released = true;
		if (!this.locked) {
			this.delegate.release();
			this.delegate = null;
			pool.recycle(this);
		}
	}

	public final synchronized void unlock() {
		this.lock.verify();
		if (this.locked) {
			this.locked = false;
			if (this.released) {
				// Calling release from unlock works because both hold the same reentrant monitor.
				release();
			}
		} else {
			throw new IllegalStateException("Already unlocked");
		}
	}
}
