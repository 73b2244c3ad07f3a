/*
 * Every method is synchronized on the instance, and each callback first looks up the weakly held
 * loader and calls release() once that loader has been collected. getOrCreateNetworkMonitor
 * creates the network observer lazily and stores its initial online state in connected. release()
 * does its work only once: it unregisters from context if one is set, shuts the observer down and
 * clears the reference.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

/**
 * Holds an image loader weakly, watches the network state for it and passes memory trim
 * callbacks on; releases itself once the loader is gone.
 */
public final class ConnectivityComponentCallbacks implements ComponentCallbacks2 {
	public final WeakReference owner;
	public Context context;
	public NetworkObserver networkMonitor;
	public boolean connected;
	public boolean released;

	public ConnectivityComponentCallbacks(ImageLoaderHolder imageLoader) {
		this.owner = new WeakReference(imageLoader);
		// Treated as online until an observer reports otherwise.
		this.connected = true;
	}

	public final synchronized void getOrCreateNetworkMonitor() {
		var loader = (ImageLoaderHolder) this.owner.get();
		if (loader != null) {
			if (this.networkMonitor == null) {
				var context = loader.context;
				NetworkObserver monitor;
				var connectivityManager = context.getSystemService(ConnectivityManager.class);
				// without the service or the permission a stub observer is used
				if (connectivityManager == null || ComposeKeys.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
					monitor = new StubDelegate((byte) 6);
				} else {
					// A constructor failure also falls back to the stub, so this branch always
					// assigns a monitor.
					try {
						monitor = new PushSubscriptionDelegate(connectivityManager, this);
					} catch (Exception e) {
						monitor = new StubDelegate((byte) 6);
					}
				}
				this.networkMonitor = monitor;
				this.connected = monitor.isOnline();
			}
		} else {
			release();
		}
	}

	public final synchronized void release() {
		if (this.released) {
			return;
		}
		this.released = true;

		var context = this.context;
		if (context != null) {
			context.unregisterComponentCallbacks(this);
		}

		var networkMonitor = this.networkMonitor;
		if (networkMonitor != null) {
			networkMonitor.shutdown();
		}

		this.owner.clear();
	}

	@Override
	public final synchronized void onConfigurationChanged(Configuration newConfig) {
		if ((ImageLoaderHolder) this.owner.get() == null) {
			release();
		}
	}

	@Override
	public final synchronized void onLowMemory() {
		// 80 is the TRIM_MEMORY_COMPLETE level, so low memory is handled as the strongest trim.
		onTrimMemory(80);
	}

	@Override
	public final synchronized void onTrimMemory(int level) {
		var loader = (ImageLoaderHolder) this.owner.get();
		if (loader != null) {
			var imageLoader = (LoaderComponents) loader.components.getValue();
			if (imageLoader != null) {
				imageLoader.memoryCache.trimMemory(level);
				var bitmapPool = imageLoader.bitmapPool;
				synchronized(bitmapPool) {
					// The bitmap pool is cleared for levels of 10 and above except 20 (UI hidden):
					// 15 or 80 clear it, while 5 and 20 keep it.
					if(level >= 10 && level != 20) {
						bitmapPool.clear();
					}
				}
			}
		} else {
			release();
		}
	}
}
