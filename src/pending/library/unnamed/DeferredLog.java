/*
 * Logging thunk that runs later: it holds a message and an optional throwable, and when invoked
 * writes them through the core or navigation logger depending on kind.
 */
package unnamed;

import dev.hotwire.core.logging.CoreLogKt;
import dev.hotwire.navigation.logging.NavigationLogKt;

public final class DeferredLog implements ThunkSupplier {
	public final byte kind;
	public final Throwable throwable;
	public final String message;

	@Override
	public final Object invoke() {
		byte kind = this.kind;
		Throwable throwable = this.throwable;
		String message = this.message;
		// Only kind 0 selects CoreLogKt.c; every other byte value, including negatives, goes to
		// NavigationLogKt.e.
		return switch (kind) {
			case 0 -> {
				yield CoreLogKt.c(message, throwable);
			}
			default -> {
				yield NavigationLogKt.e(message, throwable);
			}
		};
	}

	public DeferredLog(String message, Throwable throwable, byte kind) {
		super();
		this.kind = kind;
		this.message = message;
		this.throwable = throwable;
	}
}
