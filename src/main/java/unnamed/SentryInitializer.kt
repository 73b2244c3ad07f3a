/*
 * Starts Sentry crash reporting for non-debuggable builds only and then keeps collecting the
 * global event flow. initSentry checks the debuggable flag first; when it is set, it logs a
 * message if logging is enabled and returns without calling Sentry at all. Otherwise it
 * initializes SentryAndroid with an ExceptionFilter that is given this instance, so the filter can
 * reach ignoredExceptions. It then launches a collector on GlobalEvents.flow inside
 * coroutineScope, so initSentry does not return until that collection ends.
 */
package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteFullException
import android.os.DeadSystemException
import io.ktor.client.plugins.ResponseException
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.exception.SentryHttpClientException
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SentryInitializer {
    /**
     * Points to the same list as the companion's IGNORED_EXCEPTIONS, so ExceptionFilter can reach
     * it through the instance.
     */
    val ignoredExceptions: List<KClass<*>> = IGNORED_EXCEPTIONS
    suspend fun initSentry(application: Application) {
        // A nonzero result means the FLAG_DEBUGGABLE bit is set in the application flags.
        if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                logger.log(LogLevel2.I, "SentryInitializer", "Skipping initialization for debug build", null)
            }
            return
        }

        SentryAndroid.init(application, AndroidLogger(), ExceptionFilter(this))
        // coroutineScope waits for its launched child, so the caller stays suspended for as long
        // as the flow is being collected.
        coroutineScope {
            launch { GlobalEvents.flow.collect(EmitAction(2, null, 5)) }
        }
    }

    companion object {
        // Exception types to ignore
        @JvmField
        val IGNORED_EXCEPTIONS: List<KClass<*>> = listOf(
            CancellationException::class,
            SentryHttpClientException::class,
            SSLException::class,
            SocketException::class,
            UnknownHostException::class,
            InterruptedIOException::class,
            DeadSystemException::class,
            SQLiteDiskIOException::class,
            SQLiteFullException::class,
            ResponseException::class,
            NetworkException::class,
            ApiException::class,
            SocketTimeoutException::class
        )
    }
}
