/*
 * Registers this device's push token with the server for one account scope, clears that
 * registration, and dismisses the account's notifications. register checks for Play Services,
 * awaits the Firebase token and hands it to registerToken. registerToken builds a Device, sends it
 * through the API client and stores the returned device. unregister asks the data store to
 * deregister and clears the stored device even if that fails. Dependencies are resolved lazily
 * from the Koin scope, whose ID must parse as a Long or construction throws. Launched work runs on
 * IO under a supervisor, so one failed launch does not cancel the others.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.tasks.await
import org.koin.core.scope.Scope

/** Work launched on a registrar (a new token's registration) runs on IO; a failure is logged. */
class PushRegistrar(serviceContext: Scope) : CoroutineScope by CoroutineScope(
    SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
        val logger = LogHolder.logger
        /**
         * The entry is built only when logging is enabled.
         */
        if (logger.isLoggable()) {
            val entry = errorInfo("Failed to register the push token", e)
            logger.log(LogLevel2.E, "PushRegistrar", entry.message, entry.throwable)
        }
    }
) {
    private val firebaseMessaging by lazy {
        FirebaseMessaging.getInstance()
    }
    val notificationManager: Lazy<NotificationManager?> = lazy {
        serviceContext.get<Context>().applicationContext.getSystemService(NotificationManager::class.java)
    }
    private val notificationSettingsHelper by lazy {
        serviceContext.get<NotificationSettingsHelper>()
    }
    private val accountDataStore by lazy {
        AccountDataStore(serviceContext)
    }
    private val appBuildConfig by lazy {
        serviceContext.get<AppBuildConfig>()
    }
    private val accountScopeId: Long =
        checkNotNull(serviceContext.id.toLongOrNull()) { "Failed to parse account scope ID" }

    /**
     * Cancels all notifications for the current account.
     */
    fun cancelAccountNotifications() {
        // A notification without the extra reads as -1, so it matches only if the scope ID is -1.
        // If the manager is null, nothing is cancelled.
        notificationManager.value?.activeNotifications?.filter { notification ->
            notification.notification.extras.getLong(
                "notification_account_id", -1
            ) == accountScopeId
        }?.forEach { notification ->
            notificationManager.value?.cancel(notification.id)
        }
    }

    private val dataStore get() = accountDataStore

    /**
     * Submits a new push token registration for this device.
     */
    suspend fun registerToken(token: String) {
        val deviceProperties = dataStore.devicePreferences.value
        // With no stored device, registration starts from the model name and "android", with the
        // other fields null.
        val baseDevice = deviceProperties.device ?: Device(null, Build.MODEL, "android", null, null, null, null)
        // Mask 64 keeps the stored account ID; the other three fields take the new values.
        val newDevice = Device.copy(
            baseDevice,
            appBuildConfig.versionCode,
            token,
            Settings.Secure.getString(
                notificationSettingsHelper.application.contentResolver,
                Settings.Secure.ANDROID_ID
            ),
            null,
            64,
        )
        // If this call throws, nothing is stored and the error reaches the caller, or the handler
        // above for launched work.
        val registered = dataStore.apiClient.value.createDevice(newDevice)
        // Unlike the earlier copy, the fourth value here is this scope's account ID, set on the
        // server's returned device.
        val registration = Device.copy(registered, null, null, null, accountScopeId, 8 or 16 or 32)

        // The preference is written only after the server call succeeds.
        dataStore.devicePreferences.value.apply {
            device = registration
        }
    }

    /**
     * Registers for notifications.
     */
    suspend fun register() {
        if (!notificationSettingsHelper.isGooglePlayServicesAvailable()) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                logger.log(
                    LogLevel2.W,
                    logTag(this),
                    "Google Play Services unavailable, cannot register for push notifications.",
                    null
                )
            }
            // Without Play Services no token is fetched and the stored device is left unchanged.
            return
        }
        val token = firebaseMessaging.token.await()
        registerToken(token)
    }

    /**
     * Deregisters the device on the server, and clears the stored device.
     */
    suspend fun unregister() {
        try {
            dataStore.unregisterDevice()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not logged as a failure.
            throw e
        } catch (e: Exception) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                val tag = logTag(this)
                val entry = errorInfo("Failed to deregister device on the server", e)
                logger.log(LogLevel2.E, tag, entry.message, entry.throwable)
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the stored device is always
            // cleared.
            dataStore.devicePreferences.value.apply {
                device = null
            }
        }
    }
}
