/*
 * Fixed, ordered list of the login fragment classes as Kotlin KClass objects, built once when the
 * class is first loaded. The order is strategy, password, Google, two-factor, authorization,
 * instructions and reset password. A fragment's position is its index in this list.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import com.evberio.bc4.feature.login.ui.LoginAuthorizationFragment;
import com.evberio.bc4.feature.login.ui.LoginGoogleFragment;
import com.evberio.bc4.feature.login.ui.LoginInstructionsFragment;
import com.evberio.bc4.feature.login.ui.LoginPasswordFragment;
import com.evberio.bc4.feature.login.ui.LoginStrategyFragment;
import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment;
import com.evberio.bc4.feature.login.ui.ResetPasswordFragment;

public abstract class LoginFragmentRegistry {
    /**
     * Built with ArraysKt.asList, so the list is backed by the array: its size is fixed at seven
     * and add or remove throws.
     */
    public static final List<KClass<? extends Fragment>> fragmentKeys;
    static {

        // Each entry comes from Reflection.getOrCreateKotlinClass, so for each fragment the list
        // holds a KClass rather than a java.lang.Class.
        fragmentKeys = ArraysKt.asList(new KClass[] {
                Reflection.getOrCreateKotlinClass(LoginStrategyFragment.class),
                Reflection.getOrCreateKotlinClass(LoginPasswordFragment.class),
                Reflection.getOrCreateKotlinClass(LoginGoogleFragment.class),
                Reflection.getOrCreateKotlinClass(LoginTwoFactorFragment.class),
                Reflection.getOrCreateKotlinClass(LoginAuthorizationFragment.class),
                Reflection.getOrCreateKotlinClass(LoginInstructionsFragment.class),
                Reflection.getOrCreateKotlinClass(ResetPasswordFragment.class)
        });
    }
}
