/*
 * Two-argument callback tied to a LoginPasswordFragment and a LoginPasswordUiState, whose
 * behaviour is fixed by the constructor used. Variant 0 builds six handlers aimed at the fragment,
 * its beacon helper, its navigator and its view model, caching each through the composer, then
 * passes them with the state to ComposeUtils.DialogLayout. Variant 1 calls the fragment's
 * renderContent with the state instead.
 */
package unnamed;

import com.evberio.bc4.feature.login.ui.LoginPasswordFragment;

import dev.hotwire.navigation.navigator.Navigator;

import kotlin.Unit;

public final class LoginPasswordLambda implements om3 {
    public final byte variant;
    public final LoginPasswordFragment fragment;
    public final LoginPasswordUiState state;

    /**
     * Selects variant 0, the path that assembles the dialog from explicit handlers.
     */
    public LoginPasswordLambda(LoginPasswordUiState state, LoginPasswordFragment fragment) {
        this.variant = 0;
        this.state = state;
        this.fragment = fragment;
    }

    /**
     * Selects variant 1, the path that hands rendering to the fragment.
     */
    public LoginPasswordLambda(LoginPasswordFragment fragment, LoginPasswordUiState state, int i) {
        this.variant = 1;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                jm1 composer = (jm1) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = LoginPasswordFragment.$stable;
                // Only the low two bits count: 2 gives false, while 0, 1 or 3 give true. The
                // result goes to N with bit 0, and a false reply from N sends control to Q instead
                // of building anything.
                boolean changed = (intValue & 3) != 2;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(intValue & 1, changed)) {
                    LoginPasswordFragment loginPasswordFragment = this.fragment;
                    boolean fragmentChanged = composerImpl.h(loginPasswordFragment);
                    Object cached = composerImpl.K();
                    Tagged tagged = ComposerEmpty.EMPTY;
                    // The handler is rebuilt and stored through i0 only when h flags the fragment
                    // or the value read by K is the EMPTY marker. Otherwise the stored object is
                    // reused, so the same fragment keeps the same handler instances.
                    if (fragmentChanged || cached == tagged) {
                        // The name and JVM descriptor strings identify the target method, here
                        // onCredentialsResult taking a CredentialsResult, and the trailing byte
                        // picks the invoker variant.
                        cached = new CallbackInvoker1(1, loginPasswordFragment, LoginPasswordFragment.class, "onCredentialsResult", "onCredentialsResult(Lcom/evberio/bc4/feature/login/model/CredentialsResult;)V", 0, (byte) 12);
                        composerImpl.i0(cached);
                    }
                    Callback callback = (Callback) ((qq4) cached);
                    boolean fragmentChanged2 = composerImpl.h(loginPasswordFragment);
                    Object cached2 = composerImpl.K();
                    if (fragmentChanged2 || cached2 == tagged) {
                        cached2 = new CallbackInvoker1(1, loginPasswordFragment, LoginPasswordFragment.class, "authenticateWithPassword", "authenticateWithPassword(Ljava/lang/String;)V", 0, (byte) 13);
                        composerImpl.i0(cached2);
                    }
                    Callback callback2 = (Callback) ((qq4) cached2);
                    boolean fragmentChanged3 = composerImpl.h(loginPasswordFragment);
                    Object cached3 = composerImpl.K();
                    if (fragmentChanged3 || cached3 == tagged) {
                        cached3 = new CallbackInvoker2(0, loginPasswordFragment, LoginPasswordFragment.class, "routePasswordReset", "routePasswordReset()V", 0, (byte) 16);
                        composerImpl.i0(cached3);
                    }
                    Action action = (Action) ((qq4) cached3);
                    // The beacon handler is keyed on the helper object rather than the fragment,
                    // so a new helper instance forces a rebuild even when the fragment is
                    // unchanged.
                    BeaconInitializer beaconInitializer = (BeaconInitializer) loginPasswordFragment.helper.getValue();
                    boolean beaconChanged = composerImpl.h(beaconInitializer);
                    Object cached4 = composerImpl.K();
                    if (beaconChanged || cached4 == tagged) {
                        cached4 = new NullaryCallback(0, beaconInitializer, BeaconInitializer.class, "launchBeaconActivity", "launchBeaconActivity(Lcom/evberio/shared/feature/supportbeacon/model/UserInformation;)V", 0, (byte) 2);
                        composerImpl.i0(cached4);
                    }
                    Action beaconAction = (Action) cached4;
                    // Likewise, the pop handler is keyed on whichever navigator the fragment
                    // currently returns.
                    Navigator navigator = loginPasswordFragment.getNavigator();
                    boolean navigatorChanged = composerImpl.h(navigator);
                    Object cached5 = composerImpl.K();
                    if (navigatorChanged || cached5 == tagged) {
                        cached5 = new CallbackInvoker2(0, navigator, Navigator.class, "pop", "pop()V", 0, (byte) 17);
                        composerImpl.i0(cached5);
                    }
                    Action action2 = (Action) ((qq4) cached5);
                    MainMenuViewModel viewModel = (MainMenuViewModel) loginPasswordFragment.viewModel.getValue();
                    boolean viewModelChanged = composerImpl.h(viewModel);
                    Object cached6 = composerImpl.K();
                    if (viewModelChanged || cached6 == tagged) {
                        cached6 = new CallbackInvoker2(0, viewModel, MainMenuViewModel.class, "onErrorShown", "onErrorShown()V", 0, (byte) 18);
                        composerImpl.i0(cached6);
                    }
                    Action errorShownAction = (Action) ((qq4) cached6);
                    // Handlers are passed by position in the order credentials result, password
                    // login, password reset, beacon launch, navigator pop, error shown, so
                    // reordering them would wire actions to the wrong slots.
                    ComposeUtils.DialogLayout(this.state, callback, callback2, action, beaconAction, action2, errorShownAction, null, composerImpl, 0);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int i2 = LoginPasswordFragment.$stable;
                // Variant 1 only unboxes the integer, then renders with the value from
                // SearchComposables.spreadBits(1).
                this.fragment.renderContent(this.state, (jm1) obj, SearchComposables.spreadBits(1));
                return Unit.INSTANCE;
        }
    }
}
