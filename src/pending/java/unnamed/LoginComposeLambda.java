/*
 * Composable lambda for LoginGoogleFragment whose behavior depends on kind. The first constructor
 * sets kind 0. Kind 0 renders LoginGoogleScreen with navState and five callbacks built from the
 * fragment, its support beacon launcher, its navigator and its view model. Each callback is
 * remembered in the composer, so the same object is reused until its source changes. The second
 * constructor takes the fragment first and the state second, ignores its int argument and sets
 * kind 1. Kind 1 and any other kind forward to fragment.renderContent.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import com.evberio.bc4.feature.login.ui.LoginGoogleFragment;

import dev.hotwire.navigation.navigator.Navigator;

import kotlin.Unit;

public final class LoginComposeLambda implements BinaryFunction
{

    public final NavState navState;
    public final LoginGoogleFragment fragment;
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        switch(kind)
        {
        case 0: 
        {
            Composer composer1 = (Composer)obj;
            int j = ((Integer)obj1).intValue();
            int flags = LoginGoogleFragment.NO_FLAGS;
            boolean flag2;
            // flag2 is false only when the low two bits of j equal 2. For example, j=6 gives 6&3=2
            // and false, while j=1 gives true. flag2 and bit 0 of j then let shouldExecute decide
            // whether the body runs or the group is skipped.
            if ((j & 3) != 2)
            {
                flag2 = true;
            } else
            {
                flag2 = false;
            }
            j &= 1;
            ComposerImpl composerImpl = (ComposerImpl)composer1;
            if (composerImpl.shouldExecute(flag2, j))
            {
                LoginGoogleFragment loginGoogleFragment = fragment;
                // Each rememberedValue call reads the next slot of this group, so the five
                // remember steps must keep this order on every composition.
                boolean changed = composerImpl.changed(loginGoogleFragment);
                Object obj2 = composerImpl.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                // A callback is built when its source changed or its slot is still EMPTY, as on
                // the first composition. Otherwise the remembered one is reused, so the screen
                // gets a stable callback object.
                if (changed || obj2 == empty)
                {
                    obj2 = new ReceiverDispatchFunction2(1, loginGoogleFragment, LoginGoogleFragment.class, "onCredentialsResult", "onCredentialsResult(Lcom/evberio/bc4/feature/login/model/CredentialsResult;)V", 0, (byte) 10);
                    composerImpl.updateRememberedValue(obj2);
                }
                FunctionType onCredentialsResult = (FunctionType)obj2;
                boolean changed1 = composerImpl.changed(loginGoogleFragment);
                Object obj3 = composerImpl.rememberedValue();
                if (changed1 || obj3 == empty)
                {
                    CallbackInvoker2 signIn = new CallbackInvoker2(0, loginGoogleFragment, LoginGoogleFragment.class, "signInWithGoogle", "signInWithGoogle()V", 0, (byte) 10);
                    composerImpl.updateRememberedValue(signIn);
                    obj3 = signIn;
                }
                Action signInWithGoogle = (Action)obj3;
                // This callback is keyed on the launcher obtained from the fragment's
                // supportBeaconLauncher holder, not on the fragment itself.
                SupportBeaconLauncher beaconLauncher = (SupportBeaconLauncher)loginGoogleFragment.supportBeaconLauncher.getValue();
                boolean changed2 = composerImpl.changed(beaconLauncher);
                Object obj4 = composerImpl.rememberedValue();
                if (changed2 || obj4 == empty)
                {
                    FunctionReferenceAdapter launchBeacon = new FunctionReferenceAdapter(0, beaconLauncher, SupportBeaconLauncher.class, "launchBeaconActivity", "launchBeaconActivity(Lcom/evberio/shared/feature/supportbeacon/model/UserInformation;)V", 0, (byte) 0);
                    composerImpl.updateRememberedValue(launchBeacon);
                    obj4 = launchBeacon;
                }
                Action launchBeaconActivity = (Action)obj4;
                Navigator navigator = loginGoogleFragment.getNavigator();
                // The pop callback is rebuilt when the fragment returns a different navigator.
                boolean changed3 = composerImpl.changed(navigator);
                Object obj5 = composerImpl.rememberedValue();
                if (changed3 || obj5 == empty)
                {
                    CallbackInvoker2 popNavigator = new CallbackInvoker2(0, navigator, Navigator.class, "pop", "pop()V", 0, (byte) 11);
                    composerImpl.updateRememberedValue(popNavigator);
                    obj5 = popNavigator;
                }
                Action pop = (Action)obj5;
                GoogleIdCredentialViewModel viewModel = loginGoogleFragment.getViewModel();
                // The error-shown callback is keyed on the view model instance from getViewModel.
                boolean changed4 = composerImpl.changed(viewModel);
                Object obj6 = composerImpl.rememberedValue();
                if (changed4 || obj6 == empty)
                {
                    CallbackInvoker2 errorShown = new CallbackInvoker2(0, viewModel, GoogleIdCredentialViewModel.class, "onErrorShown", "onErrorShown()V", 0, (byte) 12);
                    composerImpl.updateRememberedValue(errorShown);
                    obj6 = errorShown;
                }
                Action onErrorShown = (Action)obj6;
                LoginGoogleScreenKt.LoginGoogleScreen(navState, onCredentialsResult, signInWithGoogle, launchBeaconActivity, pop, onErrorShown, null, composerImpl, 0);
            } else
            {
                // When skipped, the composer jumps past this group and keeps what it emitted
                // before.
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 1: 
        default:
            Composer composerObj = (Composer)obj;
            int flags = LoginGoogleFragment.NO_FLAGS;
            // spreadBits(1) builds the changed flags passed to renderContent, and the incoming int
            // argument is not used.
            fragment.renderContent(navState, composerObj, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
        }
    }

    public LoginComposeLambda(NavState navState, LoginGoogleFragment loginGoogleFragment)
    {
        super();
        kind = 0;
        this.navState = navState;
        fragment = loginGoogleFragment;
    }

    public LoginComposeLambda(LoginGoogleFragment navState, NavState loginGoogleFragment, int i)
    {
        super();
        kind = 1;
        fragment = navState;
        this.navState = loginGoogleFragment;
    }
}
