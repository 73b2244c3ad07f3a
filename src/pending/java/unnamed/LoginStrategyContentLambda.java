/*
 * Two composable bodies for a login strategy screen, chosen by switching_field, which only the
 * constructors set. Mode 0 builds the screen's callbacks and passes them with stateFlow to
 * ComposeUtilKt.ToolbarContent. The callbacks are bound to the fragment, its lazily obtained
 * LoginViewModel and its beacon helper. Each callback is kept in a composer slot and recreated
 * only when its owner changes. Mode 1, and any other value, hands stateFlow and the composer to
 * the fragment's renderContent.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.evberio.bc4.feature.login.ui.LoginStrategyFragment;

import kotlin.Unit;

public final class LoginStrategyContentLambda implements BinaryFunction {
    /**
     * 0 selects the ToolbarContent branch. Any other value, including the 1 set by the
     * three-argument constructor, selects the renderContent branch.
     */
    public final byte switching_field;
    public final LoginStrategyFragment fragment;
    public final ToolbarState stateFlow;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0: {
                Object obj3;
                Object obj4;
                Object obj5;
                Object obj6;
                Object obj7;
                Object obj8;
                LoginStrategyFragment loginStrategyFragment = this.fragment;
                // Stays lazy here. getValue is called once per view-model callback below, and each
                // result is used as that callback's remember key.
                LazyValue lazyValue = loginStrategyFragment.viewModel;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                int noFlags = LoginStrategyFragment.NO_FLAGS;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of the changed flags and whether the low two bits differ from 2 decide
                // whether to recompose. When they say no, skipToGroupEnd keeps the previous output
                // and no callbacks are touched.
                boolean shouldUpdate = composerImpl.shouldUpdate(changedFlags & 1, (changedFlags & 3) != 2);
                // Sentinel that rememberedValue returns for a slot that has never been written. It
                // forces creation on first composition.
                Tagged2 tagged2 = ComposerEmpty.EMPTY;
                if (shouldUpdate) {
                    boolean changed = composerImpl.changed(loginStrategyFragment);
                    // Each rememberedValue call reads the next slot in sequence. The six remember
                    // blocks below must therefore keep their order and count, or later blocks
                    // would read another callback's slot.
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == tagged2) {
                        // Created only when the fragment instance changed or the slot was empty.
                        // Otherwise the stored reference is reused, so ToolbarContent receives the
                        // same function object across recompositions.
                        obj3 = new FunctionReferenceImpl(2, loginStrategyFragment, LoginStrategyFragment.class, "onLoginStrategyResolved", "onLoginStrategyResolved(Lcom/evberio/bc4/feature/login/model/LoginStrategy;Ljava/lang/String;)V", 0, (byte) 26);
                        composerImpl.updateRememberedValue(obj3);
                    } else {
                        obj3 = rememberedValue;
                    }
                    BinaryFunction binaryFunction = (BinaryFunction) ((KFunctionMarker) obj3);
                    LoginViewModel loginViewModel = (LoginViewModel) lazyValue.getValue();
                    boolean changed2 = composerImpl.changed(loginViewModel);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == tagged2) {
                        // Keyed on the view model rather than the fragment, so a new view model
                        // instance yields a new username lookup callback.
                        obj4 = new ReceiverDispatchFunction2(1, loginViewModel, LoginViewModel.class, "getLoginStrategyForUserName", "getLoginStrategyForUserName(Ljava/lang/String;)V", 0, (byte) 14);
                        composerImpl.updateRememberedValue(obj4);
                    } else {
                        obj4 = rememberedValue2;
                    }
                    Mapper mapper = (Mapper) ((KFunctionMarker) obj4);
                    boolean changed3 = composerImpl.changed(loginStrategyFragment);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue3 == tagged2) {
                        obj5 = new CallbackInvoker2(0, loginStrategyFragment, LoginStrategyFragment.class, "routeNoAccount", "routeNoAccount()V", 0, (byte) 19);
                        composerImpl.updateRememberedValue(obj5);
                    } else {
                        obj5 = rememberedValue3;
                    }
                    ThunkSupplier thunkSupplier = (ThunkSupplier) ((KFunctionMarker) obj5);
                    // The beacon helper is resolved lazily from the fragment and keys its own
                    // slot.
                    BeaconInitializer launchSupportBeacon = (BeaconInitializer) loginStrategyFragment.helper.getValue();
                    boolean changed4 = composerImpl.changed(launchSupportBeacon);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changed4 || rememberedValue4 == tagged2) {
                        obj6 = new NullaryCallback(0, launchSupportBeacon, BeaconInitializer.class, "launchBeaconActivity", "launchBeaconActivity(Lcom/evberio/shared/feature/supportbeacon/model/UserInformation;)V", 0, (byte) 3);
                        composerImpl.updateRememberedValue(obj6);
                    } else {
                        obj6 = rememberedValue4;
                    }
                    ThunkSupplier thunkSupplier2 = (ThunkSupplier) obj6;
                    LoginViewModel loginViewModel2 = (LoginViewModel) lazyValue.getValue();
                    boolean changed5 = composerImpl.changed(loginViewModel2);
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    if (changed5 || rememberedValue5 == tagged2) {
                        obj7 = new CallbackInvoker2(0, loginViewModel2, LoginViewModel.class, "onErrorShown", "onErrorShown()V", 0, (byte) 20);
                        composerImpl.updateRememberedValue(obj7);
                    } else {
                        obj7 = rememberedValue5;
                    }
                    ThunkSupplier thunkSupplier3 = (ThunkSupplier) ((KFunctionMarker) obj7);
                    LoginViewModel loginViewModel3 = (LoginViewModel) lazyValue.getValue();
                    boolean changed6 = composerImpl.changed(loginViewModel3);
                    Object rememberedValue6 = composerImpl.rememberedValue();
                    if (changed6 || rememberedValue6 == tagged2) {
                        obj8 = new CallbackInvoker2(0, loginViewModel3, LoginViewModel.class, "onExportLogs", "onExportLogs()V", 0, (byte) 21);
                        composerImpl.updateRememberedValue(obj8);
                    } else {
                        obj8 = rememberedValue6;
                    }
                    // The seven callbacks go in the order strategy resolved, username lookup,
                    // no-account route, beacon launch, error shown and log export, followed by
                    // null and a zero flag word.
                    ComposeUtilKt.ToolbarContent(this.stateFlow, binaryFunction, mapper, thunkSupplier, thunkSupplier2, thunkSupplier3, (ThunkSupplier) ((KFunctionMarker) obj8), null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The incoming changed flags are ignored. renderContent always receives spreadBits(1).
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int noFlags = LoginStrategyFragment.NO_FLAGS;
                int spreadBits = SearchComposables.spreadBits(1);
                LoginStrategyFragment loginStrategyFragment = this.fragment;
                ToolbarState stateFlow = this.stateFlow;
                loginStrategyFragment.renderContent(stateFlow, composer, spreadBits);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects the renderContent branch. The int argument is not stored.
     */
    public LoginStrategyContentLambda(LoginStrategyFragment loginStrategyFragment, ToolbarState colors, int i) {
        this.switching_field = 1;
        this.fragment = loginStrategyFragment;
        this.stateFlow = colors;
    }

    /**
     * Selects the ToolbarContent branch.
     */
    public LoginStrategyContentLambda(ToolbarState stateFlow, LoginStrategyFragment loginStrategyFragment) {
        this.switching_field = 0;
        this.stateFlow = stateFlow;
        this.fragment = loginStrategyFragment;
    }
}
