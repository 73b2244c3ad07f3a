/*
 * Performs one of two push calls through PushApiService, chosen by mode: 0 registers the push
 * token held in input, and any other value subscribes to the conversation named by input. Both
 * paths read beacon_id from nested preferences and get a device id. They return false with no
 * request when a required id is blank. Otherwise they pass the response to handleResponse, which
 * throws on a non-successful response and returns true. Failures are logged and rethrown. Logging
 * happens only when the feature flag reports enabled.
 */
package unnamed

import android.content.SharedPreferences
import com.melvinia.beacon.internal.data.remote.api.PushApiService
import com.melvinia.beacon.internal.data.remote.api.RegisterPushTokenRequestBody
import com.melvinia.beacon.internal.data.remote.api.SubscribePushRequestBody
import timber.log.Timber

class PushRegistrationCoroutine(
    private val clientProvider: BeaconPreferences,
    private val input: String,
    private val mode: Byte
) {
    /**
     * For example, mode 1 or any other non-zero byte takes the subscribe path, so input means a
     * token or a conversation depending on mode.
     */
    suspend operator fun invoke(): Any = when (mode) {
        0.toByte() -> registerPushToken()
        else -> subscribeToConversation()
    }

    private suspend fun registerPushToken(): Any {
        try {
            val settings = clientProvider.backing as BeaconPreferences
            val prefs = (settings.backing as BeaconPreferences).backing as SharedPreferences
            // beacon_id sits two backing levels down, while app_id comes from the token provider's
            // own delegate preferences.
            val beaconId = prefs.getString("beacon_id", null)

            val tokenProvider = settings.converter as WebViewProviderAdapter
            val appId = (tokenProvider.delegate as SharedPreferences).getString("app_id", null)
            // The device id is fetched before the blank checks, so this call runs even when the
            // method then returns false.
            val deviceId = tokenProvider.getOrCreateDeviceId()

            // Missing or blank ids give false rather than an exception, so false (skipped), true
            // (success) and a thrown exception (failure) stay distinct.
            if (beaconId.isNullOrBlank()) {
                safeIsEnabled().takeIf { it }?.also {
                    Timber.h("BeaconApiClient")
                    Timber.g("Cannot register push token: beaconId is blank")
                }
                return false
            }
            if (appId.isNullOrBlank()) {
                safeIsEnabled().takeIf { it }?.also {
                    Timber.h("BeaconApiClient")
                    Timber.g("Cannot register push token: appId is blank")
                }
                return false
            }

            val helpers = clientProvider.describeIdentity()
            // The body pairs the token from input with the fixed string android.
            val body = RegisterPushTokenRequestBody(input, "android")
            val service = clientProvider.converter as PushApiService
            return handleResponse(
                service.registerPushToken(helpers, beaconId, appId, deviceId, body),
                "Push token registered successfully"
            )
        } catch (e: Exception) {
            logFailure(e, "Error when registering the Push Token")
            // The failure is logged, then rethrown, so the caller still receives it.
            throw e
        }
    }

    private suspend fun subscribeToConversation(): Any {
        try {
            val settings = clientProvider.backing as BeaconPreferences
            val beaconId = ((settings.backing as BeaconPreferences).backing as SharedPreferences)
                .getString("beacon_id", null)

            val tokenProvider = settings.converter as WebViewProviderAdapter
            val deviceId = tokenProvider.getOrCreateDeviceId()

            // Subscribing needs only beacon_id; app_id is not read on this path.
            if (beaconId.isNullOrBlank()) {
                safeIsEnabled().takeIf { it }?.also {
                    Timber.h("BeaconApiClient")
                    Timber.g("Cannot subscribe to conversation: beaconId is blank")
                }
                return false
            }

            val helpers = clientProvider.describeIdentity()
            // Only the device id goes in the body; input is passed as its own argument, naming the
            // conversation.
            val body = SubscribePushRequestBody(deviceId)
            val service = clientProvider.converter as PushApiService
            return handleResponse(
                service.subscribeToConversation(helpers, beaconId, input, body),
                "Subscribed to conversation push notifications"
            )
        } catch (e: Exception) {
            logFailure(e, "Error subscribing to conversation push")
            throw e
        }
    }

    /**
     * The response is cast to KeyedValue, and its key's isSuccessful flag decides between throwing
     * ErrorResponse and returning true.
     */
    private fun handleResponse(response: Any, message: String): Any {
        val keyed = response as KeyedValue
        if (!keyed.key.isSuccessful) {
            throw ErrorResponse(keyed)
        }
        safeIsEnabled().takeIf { it }?.also {
            Timber.h("BeaconApiClient")
            Timber.d(message)
        }
        return true
    }

    /**
     * Any exception from the flag lookup counts as disabled, so the logging checks never make a
     * push call fail.
     */
    private fun safeIsEnabled(): Boolean =
        try {
            FeatureFlags.current.isEnabled()
        } catch (e: Exception) {
            false
        }

    private fun logFailure(e: Exception, message: String) {
        safeIsEnabled().takeIf { it }?.also {
            Timber.h("BeaconApiClient")
            Timber.c(e, message)
        }
    }
}
