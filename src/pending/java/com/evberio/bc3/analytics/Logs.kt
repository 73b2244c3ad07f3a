/*
 * Sends log messages and caught exceptions through one companion object: every entry goes to onLog
 * with an Android priority, and some are also sent to Crashlytics. Debug messages stay local,
 * warnings become Crashlytics log lines, and exceptions are turned into stack-trace text and then
 * reported as non-fatal.
 */
package com.evberio.bc3.analytics

import android.util.Log
import com.evberio.bc3.exception.RetrofitException
import com.crashlytics.android.Crashlytics
import retrofit.RetrofitError
import java.io.PrintWriter
import java.io.StringWriter

class Logs {

    companion object Logger {

        private var tag = "Basecamp"

        private val currentTag: String
            get() = tag

        fun logApiException(exception: RetrofitException) {
            recordException(exception)
        }

        fun logException(exception: Exception, logMessage: String? = null) {
            recordException(exception, logMessage)
        }

        fun debug(message: String) {
            logAtPriority(Log.DEBUG, message)
        }

        fun warn(message: String) {
            logAtPriority(Log.WARN, message)
        }

        /**
         * Only WARN is forwarded to Crashlytics. DEBUG reaches onLog alone, so any new priority
         * that should be reported needs its own branch here.
         */
        private fun logAtPriority(priority: Int, message: String?) {
            onLog(priority, message)

            when (priority) {
                Log.WARN -> Crashlytics.log(message)
            }
        }

        private fun recordException(exception: Exception, logMessage: String? = null) {
            // The stack trace is printed into an in-memory writer so it can be logged as a single
            // ERROR string.
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            exception.printStackTrace(printWriter)
            // With logMessage "Sync failed" the text reads "Sync failed: " followed by the trace.
            // Without it, the text is just the trace.
            val fullMessage = if (logMessage != null) logMessage + ": " + stringWriter.toString() else stringWriter.toString()
            onLog(Log.ERROR, fullMessage)

            if (exception is RetrofitException && exception.error.kind == RetrofitError.Kind.NETWORK) {
                // Return to prevent reporting network errors to crashlytics
                return
            }

            Crashlytics.logException(exception)
        }

        private fun onLog(priority: Int, message: String?) {
        }
    }
}
