/*
 * Named option whose identity is its key alone. equals and hashCode ignore value and transformer,
 * so two options with the same key but different values are equal.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
	public  static final FetchPolicyHandler DEFAULT_TRANSFORMER;
	public final String  key;
	public final nm6  transformer;
	public final Object  value;
	public volatile byte[] cachedBytes;

	static {
		DEFAULT_TRANSFORMER = new FetchPolicyHandler();
	}

	public Option(String key, Object value, nm6 nm6) {
		// A null or empty key never produces an Option: if failArgument returns, throw null raises
		// a NullPointerException.
		if (TextUtils.isEmpty(key)) {
			ThrowHelper.failArgument("Must not be null or empty");
			throw null;
		}
		this.key = key;
		this.value = value;
		transformer = nm6;
	}

	/**
	 * The argument order is value first, then key. The new option uses DEFAULT_TRANSFORMER.
	 */
	public static Option create(Object obj, String str) {
		return new Option(str, obj, DEFAULT_TRANSFORMER);
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof Option) {
			Option option = (Option) o;
			return key.equals(option.key);
		}
		return false;
	}

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
		return StringConcat.appendTwo(new StringBuilder("Option{key='"), key, "'}");
    }
}
