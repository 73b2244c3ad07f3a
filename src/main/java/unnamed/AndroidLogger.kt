package unnamed

import android.util.Log

/**
 * Logs to logcat when [debug] is set (a debuggable build) and keeps every line that is not
 * withheld in the public log through [recorder].
 */
class AndroidLogger(val recorder: LogRecorder, val debug: Boolean) : ErrorLogger {
    override fun isLoggable(): Boolean = true

    override fun log(priority: LogLevel2, tag: String, category: LogCategory, message: String, throwable: Throwable?) {
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        if (debug) {
            Log.println(priority.logcatLevel, tag, text)
        }
        if (category != LogCategory.Withhold) {
            recorder.record(priority, tag, text)
        }
    }
}
