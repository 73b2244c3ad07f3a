/*
 * Tracks whether the device is online as a NetworkStatus state flow, driven by the lifecycle start
 * and stop events. On start it seeds the status from the active network's capabilities, then
 * registers a callback that adds and removes networks matching the request; the callbacks turn the
 * status unavailable only when the last tracked network is lost. On stop it unregisters the
 * callback and empties the set, so network updates resume only after the next onStart.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.LinkedHashSet;

public final class NetworkStatusMonitor implements DefaultLifecycleObserver {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;
    public final NetworkRequest networkRequest;
    /**
     * The networks currently reported as available; the status depends on whether this set is
     * empty, not on which network is active.
     */
    public final LinkedHashSet availableNetworks = new LinkedHashSet();
    /**
     * Starts as available, so collectors see online before onStart has checked the real network.
     */
    public final MutableStateFlow<NetworkStatus> status = StateFlowKt.MutableStateFlow(NetworkAvailable.INSTANCE);

    public NetworkStatusMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.networkRequest = new NetworkRequest.Builder().addCapability(16).addCapability(12).build();
        // Online while at least one network with both capabilities is up.
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                availableNetworks.add(network);
                // Any newly available network sets the status online at once, even if onStart had
                // seeded unavailable.
                status.setValue(NetworkAvailable.INSTANCE);
            }

            @Override
            public void onLost(Network network) {
                availableNetworks.remove(network);
                // With networks A and B tracked, losing A leaves {B} and the status unchanged;
                // losing B then empties the set and flips it to unavailable.
                if (availableNetworks.isEmpty()) {
                    status.setValue(NetworkUnavailable.INSTANCE);
                }
            }
        };
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
        // Cleared first so networks recorded during an earlier start cannot keep the status online
        // once callbacks begin again.
        this.availableNetworks.clear();
        ConnectivityManager manager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Online only when the active network has internet (12) and is validated (16).
        NetworkStatus networkStatus = networkCapabilities != null && networkCapabilities.hasCapability(12)
                && networkCapabilities.hasCapability(16) ? NetworkAvailable.INSTANCE : NetworkUnavailable.INSTANCE;
        this.status.setValue(networkStatus);
        try {
            this.connectivityManager.registerNetworkCallback(this.networkRequest, this.networkCallback);
        } catch (Exception e) {
            LogLevel2 logLevel2 = LogLevel2.E;
            LogCategory logCategory = LogCategory.Default;
            ErrorInfo errorInfo = LogTagUtils.errorInfo("Failed to register network callback", e);
            LogHolder.logger.log(logLevel2, "NetworkStatusMonitor", logCategory, errorInfo.getMessage(), errorInfo.getThrowable());
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
        try {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            // The callback was not registered because registration failed in onStart.
        }
        this.availableNetworks.clear();
    }
}
