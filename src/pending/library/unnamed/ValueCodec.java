package unnamed;

public abstract class ValueCodec {
	public abstract Object decode(ValueReader reader);

	/** Returns this codec if it is already null-safe, otherwise wraps it. */
	public final NullSafeTypeAdapter toCodec() {
		// Calling toCodec on the returned adapter gives back that same object, so wrapping never
		// stacks.
		boolean z = this instanceof NullSafeTypeAdapter;
		NullSafeTypeAdapter nullSafeTypeAdapter = z ? (NullSafeTypeAdapter) this : null;
		return nullSafeTypeAdapter != null ? nullSafeTypeAdapter : new NullSafeTypeAdapter(this);
	}

	public abstract void encode(ValueWriter writer, Object value);
}
