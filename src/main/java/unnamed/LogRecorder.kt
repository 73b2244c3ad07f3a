package unnamed

import android.content.Context
import android.util.Log
import com.evberio.shared.library.logging.data.PublicLogDatabase
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Writes log lines into the public log database, off the caller's thread and in call order.
 */
class LogRecorder(
    @JvmField val context: Context,
    @JvmField val appInfo: AppBuildConfig,
    database: PublicLogDatabase,
) {
    @JvmField
    val dao: DelayedTaskRunner = database.logEntryDao()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    fun record(priority: LogLevel2, tag: String, message: String) {
        val entry = LogEntry(0, Instant.now(), priority, tag, message)
        scope.launch {
            // A line that cannot be stored is dropped; it is not logged again, which could loop.
            try {
                DelayedTaskRunner.insertAndTrim(dao, entry)
            } catch (e: Exception) {
                Log.w("LogRecorder", "Could not store log line", e)
            }
        }
    }
}
