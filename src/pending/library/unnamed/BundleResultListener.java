/*
 * Callback taking a result source, result code and Bundle; it returns a boolean.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener {
    boolean onResult(ResultSource source, int resultCode, Bundle data);
}
