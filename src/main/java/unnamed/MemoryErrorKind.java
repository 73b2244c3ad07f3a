/*
 * Lists memory error categories, each with a fixed integer code, and maps a code back to its
 * constant.
 */
package unnamed;

public enum MemoryErrorKind {
	UNKNOWN(0),
	USE_AFTER_FREE(1),
	DOUBLE_FREE(2),
	INVALID_FREE(3),
	BUFFER_OVERFLOW(4),
	BUFFER_UNDERFLOW(5);

	private final int value;

	private MemoryErrorKind(int value) {
		this.value = value;
	}

	/**
	 * Scans values() in order and returns null, not an exception, for codes outside 0 to 5, e.g.
	 * fromValue(9).
	 */
	public static MemoryErrorKind fromValue(int value) {
		MemoryErrorKind[] entries = values();
		int length = entries.length;
		int index = 0;

		while (index < length) {
			MemoryErrorKind entry = entries[index];
			if (entry.value == value) {
				return entry;
			}

			index++;
		}

		return null;
	}
}
