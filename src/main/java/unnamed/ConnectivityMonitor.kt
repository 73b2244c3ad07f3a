package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the device has a network with internet access. */
sealed interface ConnectionStatus

data object OnlineState : ConnectionStatus

data object OfflineState : ConnectionStatus

/**
 * Follows the device's networks from the first read of [state] until [close]: [state] is
 * OfflineState while no network with internet access is up.
 */
class ConnectivityMonitor(context: Context) {
    private val manager = context.getSystemService(ConnectivityManager::class.java)
    private val networks = mutableSetOf<Network>()
    private val mutableState = MutableStateFlow(currentStatus())
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = update { networks.add(network) }

        override fun onLost(network: Network) = update { networks.remove(network) }
    }
    private val registration = lazy {
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        manager?.registerNetworkCallback(request, callback)
        mutableState.asStateFlow()
    }
    val state: StateFlow<ConnectionStatus> get() = registration.value

    /** Gives the network callback back (the system holds at most 100 for an app). */
    fun close() {
        if (registration.isInitialized()) manager?.unregisterNetworkCallback(callback)
    }

    private fun update(change: () -> Unit) {
        synchronized(networks) {
            change()
            mutableState.value = if (networks.isEmpty()) currentStatus() else OnlineState
        }
    }

    private fun currentStatus(): ConnectionStatus {
        val capabilities = manager?.let { it.getNetworkCapabilities(it.activeNetwork) }
        return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) OnlineState else OfflineState
    }
}
