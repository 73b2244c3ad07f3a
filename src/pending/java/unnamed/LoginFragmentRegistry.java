package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlinx.coroutines.Deferred;
import com.evberio.bc4.feature.login.ui.LoginAuthorizationFragment;
import com.evberio.bc4.feature.login.ui.LoginGoogleFragment;
import com.evberio.bc4.feature.login.ui.LoginInstructionsFragment;
import com.evberio.bc4.feature.login.ui.LoginPasswordFragment;
import com.evberio.bc4.feature.login.ui.LoginStrategyFragment;
import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment;
import com.evberio.bc4.feature.login.ui.ResetPasswordFragment;

/**
 * Collects the login fragment classes in a fixed order.
 */
public abstract class LoginFragmentRegistry {
    public static final Deferred fragmentKeys;
    static {

        ReflectionFactory f = Reflection.factory;
        // A login fragment class left out of this array is absent from fragmentKeys.
        fragmentKeys = new Deferred(new TypeClassifier[] {
                f.getOrCreateKotlinClass(LoginStrategyFragment.class),
                f.getOrCreateKotlinClass(LoginPasswordFragment.class),
                f.getOrCreateKotlinClass(LoginGoogleFragment.class),
                f.getOrCreateKotlinClass(LoginTwoFactorFragment.class),
                f.getOrCreateKotlinClass(LoginAuthorizationFragment.class),
                f.getOrCreateKotlinClass(LoginInstructionsFragment.class),
                f.getOrCreateKotlinClass(ResetPasswordFragment.class)
        });
    }
}
