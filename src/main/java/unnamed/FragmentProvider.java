/*
 * Lazily supplies one of three objects tied to a LoginGoogleFragment, chosen by the kind byte each
 * time invoke runs: the host activity, a BeaconInitializer resolved from the fragment's Koin
 * scope, or the fragment itself for any other kind.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import com.evberio.bc4.feature.login.ui.LoginGoogleFragment;

public final class FragmentProvider implements Function0 {
    public final byte kind;
    public final LoginGoogleFragment fragment;

    public FragmentProvider(LoginGoogleFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so kind 0 must be invoked only while it is attached.
                FragmentActivity activity = fragment.requireActivity();
                activity.getClass();
                return activity;
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(
                        Reflection.getOrCreateKotlinClass(BeaconInitializer.class),
                        null,
                        null);
            default:
                return fragment;
        }
    }
}
