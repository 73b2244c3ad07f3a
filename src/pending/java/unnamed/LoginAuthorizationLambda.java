/*
 * Composable content for the login authorization screen in two forms, chosen by the variant byte
 * each constructor sets. The two-argument constructor gives variant 0, which draws
 * LoginAuthorizationScreen with the state and two callbacks bound to the fragment. The
 * three-argument constructor gives variant 1, which hands the state to the fragment's own
 * AuthorizationContent.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import com.evberio.bc4.feature.login.ui.LoginAuthorizationFragment;

import kotlin.Unit;

public final class LoginAuthorizationLambda implements BinaryFunction {
    public final byte variant;
    public final AuthorizationState state;
    public final LoginAuthorizationFragment fragment;

    public LoginAuthorizationLambda(LoginAuthorizationFragment fragment, AuthorizationState state, int flags) {
        this.variant = 1;
        this.fragment = fragment;
        this.state = state;
    }

    public LoginAuthorizationLambda(AuthorizationState state, LoginAuthorizationFragment fragment) {
        this.variant = 0;
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch(this.variant) {
            case 0: {
                ComposeContext composer = (ComposeContext)object0;
                int changed = (Integer)object1;
                int stable = LoginAuthorizationFragment.$stable;
                // shouldRun is false only when the low two bits of changed equal 2; e.g. changed 2
                // gives false, while 0, 1 or 3 give true.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.N(changed & 1, shouldRun)) {
                    LoginAuthorizationFragment fragment = this.fragment;
                    boolean changedFragment = composerImpl.h(fragment);
                    Object remembered = composerImpl.K();
                    // A new result callback is built only when h(fragment) returns true or K
                    // returns ComposerDefaults.Empty; otherwise the earlier object returned by K
                    // is reused and passed on.
                    if(changedFragment || remembered == ComposerDefaults.Empty) {
                        ReceiverDispatchFunction2 onResult = new ReceiverDispatchFunction2(1, fragment, LoginAuthorizationFragment.class, "onAuthorizationResult", "onAuthorizationResult(Lcom/evberio/bc4/feature/login/model/AuthorizationResult;)V", 0, (byte)9);
                        composerImpl.i0(onResult);
                        remembered = onResult;
                    }
                    Mapper onAuthorizationResult = (Mapper)(CallableRef)remembered;
                    boolean changedFragmentAgain = composerImpl.h(fragment);
                    Object rememberedAction = composerImpl.K();
                    // Same pattern for the second callback, a CapturedLambda over the fragment
                    // tagged 21.
                    if(changedFragmentAgain || rememberedAction == ComposerDefaults.Empty) {
                        rememberedAction = new CapturedLambda(fragment, (byte)21);
                        composerImpl.i0(rememberedAction);
                    }
                    ThunkSupplier action = (ThunkSupplier)rememberedAction;
                    LoginAuthorizationScreenKt.LoginAuthorizationScreen(this.state, onAuthorizationResult, action, null, composerImpl, 0);
                }
                else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext)object0;
                ((Integer)object1).getClass();
                int stable = LoginAuthorizationFragment.$stable;
                int updatedFlags = ChangedFlags.update(1);
                this.fragment.AuthorizationContent(this.state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
