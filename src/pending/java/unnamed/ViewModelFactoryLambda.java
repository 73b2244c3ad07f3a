/*
 * Supplier whose kind byte selects what to obtain for the activity. Kinds 0 to 5 each look up one
 * fixed class through cl1.h, passing ClassRegistry.a and the ServiceContext that ComposeHelper.z0
 * derives from the activity. Any other kind resolves gi2 through cm0.a0, which also receives the
 * activity's view model store and default creation extras. Every invoke calls the lookup again,
 * and the lambda holds no state beyond its two fields.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.evberio.bc4.library.hotwire.ui.BaseActivity;

public final class ViewModelFactoryLambda implements ThunkSupplier {
    /**
     * Values 0 to 5 pick a cl1.h lookup. Every other value takes the default branch, including
     * negative ones, since byte is signed.
     */
    public final byte kind;
    public final BaseActivity activity;

    public ViewModelFactoryLambda(BaseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // unnamed.ThunkSupplier
    public final Object invoke() {
        byte currentKind = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (currentKind) {
            case 0: {
                ServiceContext scope = ComposeHelper.z0(componentActivity);
                return cl1.h(ClassRegistry.a, n3a.class, scope, null, null);
            }
            case 1: {
                ServiceContext scope = ComposeHelper.z0(componentActivity);
                return cl1.h(ClassRegistry.a, bc8.class, scope, null, null);
            }
            case 2: {
                ServiceContext scope = ComposeHelper.z0(componentActivity);
                return cl1.h(ClassRegistry.a, vf4.class, scope, null, null);
            }
            case 3: {
                ServiceContext scope = ComposeHelper.z0(componentActivity);
                return cl1.h(ClassRegistry.a, ez1.class, scope, null, null);
            }
            case 4: {
                ServiceContext scope = ComposeHelper.z0(componentActivity);
                return cl1.h(ClassRegistry.a, ky3.class, scope, null, null);
            }
            case 5: {
                ServiceContext scope = ComposeHelper.z0(componentActivity);
                return cl1.h(ClassRegistry.a, st8.class, scope, null, null);
            }
            default: {
                // Only this branch reads the view model store and creation extras. It passes
                // ClassRegistry.a.b(gi2.class) rather than the bare Class.
                n9a viewModelStore = componentActivity.getViewModelStore();
                ex1 defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
                ServiceContext scope = ComposeHelper.z0(componentActivity);
                return cm0.a0(ClassRegistry.a.b(gi2.class), viewModelStore, defaultViewModelCreationExtras, scope, null);
            }
        }
    }
}
