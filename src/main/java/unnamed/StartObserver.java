package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evberio.bc4.app.main.MainApplication;

public final class StartObserver implements DefaultLifecycleObserver {
    public final Object target;
    public final byte id;

    public StartObserver(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    /**
     * Runs on every start and launches a path configuration load in the configurator's scope.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        switch (id) {
            case 1:
            default:
                owner.getClass();
                int flag = MainApplication.DEFAULT_FLAG;
                HotwireConfigurator storeFactory = ((MainApplication) target).getHotwireConfigurator().getValue();
                LaunchBridgesKt.launchPathConfigLoad(storeFactory);
                return;
        }
    }
}
