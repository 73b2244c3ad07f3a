/*
 * Holds a zero default flag value and the platform tap timeout in milliseconds, read once at class
 * load.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigurationDefaults {
    public static final int DEFAULT_FLAGS;
    public static final long TAP_TIMEOUT;

    static {
        DEFAULT_FLAGS = 0;
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }
}
