package unnamed

import java.time.Instant

/**
 * One row of the table log_entries in the public log database.
 */
data class LogEntry(
    @JvmField val id: Long,
    @JvmField val timestamp: Instant,
    @JvmField val level: LogLevel2,
    @JvmField val tag: String,
    @JvmField val message: String,
)
