/*
 * Owns one ActivityResultRegistryImpl created together with the holder, and returns that same
 * instance on every call.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public final class ResultRegistryHolder implements ActivityResultOwner {
    public final ActivityResultRegistryImpl registry = new ActivityResultRegistryImpl();

    @Override
    public final ActivityResultRegistry getActivityResultRegistry() {
        return this.registry;
    }
}
