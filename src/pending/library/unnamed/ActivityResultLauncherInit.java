/*
 * Registers an activity-result launcher for a fragment when execute runs. It generates a key from
 * the fragment, gets a registry from keyFactory and registers the contract and callback under that
 * key. The resulting launcher is published through the shared AtomicReference, so holders of that
 * reference only see it after execute has run.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultLauncherInit extends Callback {

    public final androidx.fragment.app.n fragment;
    public final KeyFactory keyFactory;
    public final AtomicReference launcherRef;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncherInit(androidx.fragment.app.n fragment, KeyFactory keyFactory, AtomicReference launcherRef, ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.keyFactory = keyFactory;
        this.launcherRef = launcherRef;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        final String key = fragment.generateActivityResultKey();
        // keyFactory is applied to null, and its result must be a ResultRegistry or the cast
        // fails.
        final ResultLauncher launcher = ((ResultRegistry) keyFactory.apply(null))
            .register(key, fragment, contract, callback);
        launcherRef.set(launcher);
    }
}
