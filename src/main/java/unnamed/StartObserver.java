/*
 * Lifecycle observer that, on each start of its owner, fetches the configurator from the
 * application held in target and launches a path configuration load with it.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evberio.bc4.app.main.MainApplication;

public final class StartObserver implements DefaultLifecycleObserver {
    public final Object target;
    public final byte id;

    public StartObserver(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    /**
     * Runs on every start and launches a path configuration load in the configurator's scope.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        // Case 1 shares the default branch, so every id behaves the same.
        switch (id) {
            case 1:
            default:
                // Throws NullPointerException if owner is null.
                owner.getClass();
                HotwireConfigurator configurator = ((MainApplication) target).getHotwireConfigurator().getValue();
                LaunchBridgesKt.launchPathConfigLoad(configurator);
                return;
        }
    }
}
