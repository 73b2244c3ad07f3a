package unnamed

import java.time.Instant

/**
 * Column conversions of the table log_entries: a level is stored as its logcat priority, a
 * timestamp as epoch milliseconds.
 */
class LogConverters {
    fun fromLevel(level: LogLevel2): Int = level.logcatLevel

    fun toLevel(code: Int): LogLevel2 = LogLevel2.entries.first { it.logcatLevel == code }

    fun fromInstant(instant: Instant): Long = instant.toEpochMilli()

    fun toInstant(millis: Long): Instant = Instant.ofEpochMilli(millis)
}
