/*
 * Groups a string key, an Android Bundle and a raw HashSet of ids as public final fields set once.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class SavedStateHolder {
    public final String key;
    public final Bundle bundle;
    public final HashSet ids;

    public SavedStateHolder(String key, Bundle bundle, HashSet ids) {
        this.key = key;
        this.bundle = bundle;
        this.ids = ids;
    }
}
