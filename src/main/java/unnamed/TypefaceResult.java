package unnamed;

import android.graphics.Typeface;

// Holds either a loaded typeface or an error code.
public final class TypefaceResult {
	public final Typeface typeface;
	public final int errCode;

	/**
	 * Success case: errCode is always 0.
	 */
	public TypefaceResult(Typeface typeface) {
		errCode = 0;
		this.typeface = typeface;
	}

	/**
	 * typeface is null.
	 */
	public TypefaceResult(int errCode) {
		typeface = null;
		this.errCode = errCode;
	}
}
