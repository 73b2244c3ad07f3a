/*
 * Wraps a SQLite driver, file name and config around a connection that is built only when first
 * requested. On close, it releases the connection only if it was built.
 */
package unnamed;

import androidx.sqlite.driver.SupportSQLiteDriver;

public final class DriverConnection implements AutoCloseable {
	public final SupportSQLiteDriver driver;
	public final String fileName;
	public final BinaryFunction config;
	// Opened lazily on first access; only closed if it was created.
	public final BackPressHandler lazyConnection;

	@Override
	public final void close() throws Exception {
		BackPressHandler lazyConnection = this.lazyConnection;
		// Checking isInitialized first avoids opening a connection just to close it.
		if (lazyConnection.isInitialized()) {
			((SQLiteConnectionWrapper)lazyConnection.getValue()).close();
		}
	}

	public DriverConnection(SupportSQLiteDriver driver, String fileName, BinaryFunction config) {
		super();
		this.driver = driver;
		this.fileName = fileName;
		this.config = config;
		// The connection factory is handed to the BackPressHandler, and nothing is opened during
		// construction.
		SwitchTask factory = new SwitchTask(this, (byte) 2);
		this.lazyConnection = new BackPressHandler(factory);
	}
}
