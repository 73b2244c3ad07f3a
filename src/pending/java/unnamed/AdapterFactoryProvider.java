/*
 * A store that builds a new adapter Job on each call, choosing the adapter type by its variant
 * byte.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class AdapterFactoryProvider extends BaseStore {
    public final byte variant;

    public final Job createAdapter() {
        Job adapter;
        // Variant 0 yields a KeyedAdapter and every other value falls through to DefaultAdapter;
        // both are built with this provider.
        switch (this.variant) {
            case 0:
                adapter = new KeyedAdapter(this);
                break;
            default:
                adapter = new DefaultAdapter(this);
                break;
        }

        return adapter;
    }

    public AdapterFactoryProvider(byte variant) {
        super((byte) 3);
        this.variant = variant;
    }
}
