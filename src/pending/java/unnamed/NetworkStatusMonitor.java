package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.LinkedHashSet;

public final class NetworkStatusMonitor implements DefaultLifecycleObserver {
    public final ConnectivityManager connectivityManager;
    public final NetworkCallbackAdapter networkCallback;
    public final NetworkRequest networkRequest;
    public final LinkedHashSet pendingNetworks = new LinkedHashSet();
    /**
     * Reports available until onStart takes its first snapshot.
     */
    public final MutableStateFlow status = Sentinels.wrap(NetworkAvailable.INSTANCE);

    public NetworkStatusMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        // The callback only hears about networks with both capabilities 12 and 16, the same pair
        // onStart checks.
        this.networkRequest = new NetworkRequest.Builder().addCapability(16).addCapability(12).build();
        this.networkCallback = new NetworkCallbackAdapter(this, (byte) 1);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
        // Each start begins with an empty set, so networks tracked before a stop are dropped.
        this.pendingNetworks.clear();
        ConnectivityManager manager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Online only when the active network has internet (12) and is validated (16).
        NetworkStatus networkStatus = networkCapabilities != null && networkCapabilities.hasCapability(12)
                && networkCapabilities.hasCapability(16) ? NetworkAvailable.INSTANCE : NetworkUnavailable.INSTANCE;
        // The snapshot is published before registering, so collectors have a value even if
        // registration fails.
        this.status.updateState(null, networkStatus);
        // A registration failure is logged, not thrown. status then stays at the snapshot above.
        try {
            this.connectivityManager.registerNetworkCallback(this.networkRequest, this.networkCallback);
        } catch (Exception e) {
            LogLevel2 logLevel2 = LogLevel2.E;
            LogCategory logCategory = LogCategory.Default;
            ErrorInfo errorInfo = LogTagUtils.toErrorInfo("Failed to register network callback", e);
            LogHolder.logger.logWithCategory(logLevel2, "NetworkStatusMonitor", logCategory, errorInfo.message, errorInfo.throwable);
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        this.pendingNetworks.clear();
    }
}
