package unnamed

import android.os.SystemClock
import io.sentry.android.core.performance.AppStartMetrics

/**
 * Measures the app start: from the start of Application.onCreate (the Sentry app-start span
 * MainApplication opens) until MainActivity has its tabs and has handled its intent. A start
 * that goes on to StartActivity is cancelled and not measured. Only the first start of the
 * process is reported.
 */
class StartupTracker {
    private var done = false

    @Synchronized
    fun complete() {
        if (done) return
        done = true
        val startedAt = AppStartMetrics.getInstance().applicationOnCreateTimeSpan.startUptimeMs
        if (startedAt <= 0L) return
        val logger = LogHolder.logger
        if (logger.isLoggable()) {
            logger.log(LogLevel2.I, logTag(this), "App start completed in ${SystemClock.uptimeMillis() - startedAt} ms", null)
        }
    }

    @Synchronized
    fun cancel() {
        done = true
    }
}
