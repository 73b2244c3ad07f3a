package unnamed;

import android.content.SharedPreferences;

import java.util.UUID;

// The Beacon's device preferences (device id, app id, push token state), held in delegate.
public class WebViewProviderAdapter {
    /**
     * The SharedPreferences the methods read and write; any other object throws a
     * ClassCastException. The no-argument constructor leaves the delegate null.
     */
    public Object delegate;

    public WebViewProviderAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public WebViewProviderAdapter() {
    }

    // Returns the stored device id, creating and saving a random one on first use.
    public String getOrCreateDeviceId() {
        // Holding the lock means two callers on one adapter cannot each save a different new id.
        // apply() updates the in-memory preferences at once, so a later read sees the saved id.
        synchronized (this) {
            String id = ((SharedPreferences) delegate).getString("device_id", null);
            if (id == null) {
                String newId = UUID.randomUUID().toString();
                ((SharedPreferences) delegate).edit().putString("device_id", newId).apply();
                return newId;
            }
            return id;
        }
    }

    public void setPushTokenRegistered(boolean registered) {
        ((SharedPreferences) delegate).edit().putBoolean("push_token_registered", registered).apply();
    }
}
