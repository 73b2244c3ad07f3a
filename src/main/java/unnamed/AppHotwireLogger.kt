package unnamed

import dev.hotwire.core.logging.HotwireLogLevel
import dev.hotwire.core.logging.HotwireLogger

/**
 * Passes the Hotwire library's log lines at or above [logLevel] to the app logger.
 */
class AppHotwireLogger : HotwireLogger {
    override var logLevel: HotwireLogLevel = HotwireLogLevel.DEBUG

    override fun v(tag: String, message: () -> String) = log(HotwireLogLevel.VERBOSE, LogLevel2.V, tag, null, message)

    override fun d(tag: String, message: () -> String) = log(HotwireLogLevel.DEBUG, LogLevel2.D, tag, null, message)

    override fun i(tag: String, message: () -> String) = log(HotwireLogLevel.INFO, LogLevel2.I, tag, null, message)

    override fun w(tag: String, message: () -> String) = log(HotwireLogLevel.WARN, LogLevel2.W, tag, null, message)

    override fun e(tag: String, throwable: Throwable?, message: () -> String) =
        log(HotwireLogLevel.ERROR, LogLevel2.E, tag, throwable, message)

    private fun log(level: HotwireLogLevel, priority: LogLevel2, tag: String, throwable: Throwable?, message: () -> String) {
        val logger = LogHolder.logger
        if (level.priority >= logLevel.priority && logger.isLoggable()) {
            logger.log(priority, tag, message(), throwable)
        }
    }
}
