package unnamed

import android.app.NotificationManager
import android.os.Build
import android.provider.Settings
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class PushRegistrar(serviceContext: ServiceContext) : SuspendingTask() {
    private val firebaseMessaging by lazy {
        FirebaseMessaging.getInstance()
    }
    private val notificationManager by lazy {
        serviceContext.applicationContext.getSystemService(NotificationManager::class.java)
    }
    private val notificationSettingsHelper by lazy {
        NotificationSettingsHelper(serviceContext)
    }
    private val accountDataStore by lazy {
        AccountDataStore(serviceContext)
    }
    private val appBuildConfig by lazy {
        AppBuildConfig()
    }
    /**
     * Parsed once at construction, so a non-numeric account ID makes the constructor throw
     * IllegalStateException.
     */
    private val accountScopeId: Long =
        checkNotNull(serviceContext.accountId.toLongOrNull()) { "Failed to parse account scope ID" }

    /**
     * Cancels all notifications for the current account.
     */
    fun cancelAccountNotifications() {
        // Only notifications whose extra matches this account are cancelled. A notification
        // without the extra reads as -1, so it is kept unless the account ID is itself -1.
        notificationManager.activeNotifications?.filter { notification ->
            notification.notification.extras.getLong(
                "notification_account_id", -1
            ) == accountScopeId
        }?.forEach { notification ->
            notificationManager.cancel(notification.id)
        }
    }

    private val dataStore get() = accountDataStore

    /**
     * Submits a new push token registration for this device.
     */
    private suspend fun registerToken(token: String) {
        val deviceProperties = dataStore.devicePreferences.value
        // Reuses the stored device so its other fields survive, and builds a fresh one only when
        // none is stored.
        val baseDevice = deviceProperties.deviceProperty ?: Device(platform = "android", model = Build.MODEL)
        val newDevice = baseDevice.copy(
            token = token,
            uuid = Settings.Secure.getString(
                notificationSettingsHelper.application.contentResolver,
                Settings.Secure.ANDROID_ID
            ),
            versionCode = appBuildConfig.versionCode,
        )
        // The account ID is set locally after the server call, overriding whatever the response
        // carried.
        val registration = dataStore.apiClient.value.getDevice(newDevice).copy(
            accountId = accountScopeId,
        )

        dataStore.devicePreferences.value.apply {
            deviceProperty = registration
        }
    }

    /**
     * Registers for notifications.
     */
    suspend fun register() {
        // Returns quietly rather than throwing, so callers cannot tell that registration was
        // skipped.
        if (!notificationSettingsHelper.isGooglePlayServicesAvailable2()) {
            val logger = Logging.logger
            if (logger.isEnabled()) {
                logger.log(
                    LogPriority.W,
                    logTag(this),
                    "Google Play Services unavailable, cannot register for push notifications.",
                    null
                )
            }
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
            throw e
        } catch (e: Exception) {
            val logger = Logging.logger
            if (logger.isEnabled()) {
                val tag = logTag(this)
                val entry = logEntry("Failed to deregister device on the server", e)
                logger.log(LogPriority.E, tag, entry.message, entry.throwable)
            }
        } finally {
            // Runs even after a failure or cancellation, so the local device is always cleared.
            dataStore.devicePreferences.value.apply {
                deviceProperty = null
            }
        }
    }
}
