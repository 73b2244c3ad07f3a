/*
 * Lazily supplies one value for a login fragment, chosen by the method code given at construction.
 * Code 0 returns the hosting activity, code 1 resolves a BeaconInitializer from the fragment's
 * Koin scope, and any other code returns the fragment itself.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import com.evberio.bc4.feature.login.ui.LoginStrategyFragment;

public final class FragmentLazyProvider implements Function0 {
    /**
     * Selects the branch in invoke; only 0 and 1 have their own cases, and every other value falls
     * to the default.
     */
    public final byte method;
    public final LoginStrategyFragment fragment;

    public FragmentLazyProvider(LoginStrategyFragment fragment, byte method) {
        this.method = method;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte method = this.method;
        Fragment host = this.fragment;
        switch (method) {
            case 0:
                {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so code 0 must only be invoked after attachment.
                    FragmentActivity requireActivity = host.requireActivity();
                    requireActivity.getClass();
                    return requireActivity;
                }
            case 1:
                {
                    Scope serviceContext = AndroidKoinScopeExtKt.getKoinScope(host);
                    // Resolves by Kotlin class with no qualifier and no parameters; Koin throws if
                    // that scope has no matching definition.
                    return serviceContext.get(Reflection.getOrCreateKotlinClass(BeaconInitializer.class), null, null);
                }
            default:
                return host;
        }
    }
}
