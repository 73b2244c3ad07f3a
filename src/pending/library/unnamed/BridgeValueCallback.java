/*
 * Passes each received value, cast to String, to Bridge.a. A non-String value throws
 * ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

import dev.hotwire.core.bridge.Bridge;

public final class BridgeValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        Bridge.a((String) value);
    }
}
