package unnamed

import org.koin.core.scope.Scope

/**
 * An account's push registration data: the stored device and the API client it is registered
 * through, both from the account's scope.
 */
class AccountDataStore(scope: Scope) {
    val devicePreferences: Lazy<DevicePreferences> = lazy { scope.get<DevicePreferences>() }

    val apiClient: Lazy<OriginApiClient> = lazy { scope.get<OriginApiClient>() }

    /**
     * Deletes this device's registration on the server; without a stored device there is none.
     */
    suspend fun unregisterDevice() {
        val deviceId = devicePreferences.value.device?.id ?: return
        apiClient.value.deleteDevice(deviceId)
    }
}
