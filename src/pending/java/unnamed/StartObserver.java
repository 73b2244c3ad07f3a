package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.evberio.bc4.app.main.MainApplication;

import kotlin.Unit;

public final class StartObserver implements DefaultLifecycleObserver {
    public final Object target;
    public final byte id;

    public StartObserver(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    /**
     * Runs on every start. Id 0 resumes the waiting continuation, and any other id launches a path
     * configuration load in the store factory's scope.
     */
    @Override
    public final void onStart(LifecycleHost owner) {
        switch (id) {
            case 0:
                ((ResumableContinuation) target).resumeWith(Unit.INSTANCE);
                return;
            case 1:
            default:
                owner.getClass();
                int flag = MainApplication.DEFAULT_FLAG;
                StoreFactory storeFactory = (StoreFactory) ((MainApplication) target).hotwireConfigurator.getValue();
                CoroutineLauncher.launch(storeFactory.scope, null, null, new PathConfigLoader(storeFactory, null), 3);
                return;
        }
    }
}
