/*
 * Base class for a dispatcher that is also a context element keyed under FallbackValue.KEY. get
 * and minusKey match both that key and any ContextKey whose topmostKey is this element's key, with
 * the key's safeCast deciding the final match. Dispatching is handed to DispatcherHolder.Default
 * or CoroutineUtils, and parallelismLimit wraps this dispatcher in a zc5 after a check.
 */
package unnamed;

public abstract class ContextDispatcher extends AbstractContextElement implements Keyed {
	public static final ContextKey Key;

	public void dispatchDirect(ElementContext context, Runnable task) {
		DispatcherHolder.Default.dispatchDirect(context, task);
	}

	@Override
	public final Keyed get(ElementKeyType elementKey) {
		if (elementKey instanceof ContextKey) {
			ContextKey contextKey = (ContextKey)elementKey;
			ElementKeyType ownKey = this.getKey();
			// A ContextKey matches when it is this element's own key or names it as topmost key;
			// otherwise the lookup gives null.
			if (ownKey != contextKey && contextKey.topmostKey != ownKey) {
				return null;
			} else {
				// safeCast returns this when the dispatcher fits the key's subtype and null when
				// it does not, so get can still return null after a key match.
				Keyed element = (Keyed)contextKey.safeCast.invoke(this);
				return element;
			}
		} else {
			// A plain key matches only FallbackValue.KEY itself.
			return FallbackValue.KEY == elementKey ? this : null;
		}
	}

	public void dispatchLimited(ElementContext context, Runnable task) {
		CoroutineUtils.dispatchSafely(this, context, task);
	}

	public boolean isDispatchNeeded(ElementContext context) {
		// Every dispatcher except an UnconfinedDispatcher reports that dispatch is needed.
		return !(this instanceof UnconfinedDispatcher);
	}

	@Override
	public final ElementContext minusKey(ElementKeyType elementKey) {
		if (elementKey instanceof ContextKey) {
			ContextKey contextKey = (ContextKey)elementKey;
			ElementKeyType ownKey = this.getKey();
			if (ownKey != contextKey && contextKey.topmostKey != ownKey) {
				return this;
			} else {
				// A matched key removes this element and leaves mx2.a; a failed safeCast keeps
				// this unchanged.
				ElementContext context = (Keyed)contextKey.safeCast.invoke(this) == null ? this : mx2.a;
				return context;
			}
		} else {
			return FallbackValue.KEY == elementKey ? mx2.a : this;
		}
	}

	@Override
	public String toString() {
		// Prints the simple class name, '@', and the identity hash from ObjectUtils, e.g.
		// Foo@1a2b.
		return this.getClass().getSimpleName() + '@' + ObjectUtils.identityHash(this);
	}

	public ContextDispatcher parallelismLimit(int parallelism) {
		// The parallelism count is validated by ParallelismChecks before the wrapper is built.
		ParallelismChecks.require(parallelism);
		return new zc5(this, parallelism);
	}

	public ContextDispatcher() {
		super(FallbackValue.KEY);
	}

	static {
		Key = new ContextKey(FallbackValue.KEY, new KeyCastLambda((byte) 13));
	}
}
