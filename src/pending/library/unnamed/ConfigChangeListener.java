/*
 * Consumer of Configuration updates that pushes a freshly computed window layout for one activity
 * to the host's callback.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

public final class ConfigChangeListener implements ValueConsumer {
    public final WindowLayoutSource host;
    public final Activity activity;

    public ConfigChangeListener(WindowLayoutSource host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        Configuration configuration = (Configuration) value;
        WindowLayoutSource delegate = this.host;
        ComponentHolder activityCallback = delegate.callback;
        // If the host has no callback set, the update is dropped. The layout is recomputed from
        // the activity on every call rather than cached.
        if (activityCallback != null) {
            Activity activity = this.activity;
            activityCallback.dispatchActivityUpdate(activity, delegate.layoutInfoFor(activity));
        }
    }
}
