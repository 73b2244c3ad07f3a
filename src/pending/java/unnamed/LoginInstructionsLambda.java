/*
 * Supplies Compose content for the login instructions fragment through one two-argument function
 * whose behavior is picked by the $$id tag. Tag 0 builds five callbacks and caches each in the
 * composer's remembered slots, keyed on its receiver. It then hands them, with the held state, to
 * AppHelpers.ScaffoldContent. Any other tag forwards straight to the fragment's renderContent. The
 * fragment and state are fixed at construction and used by both paths.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import com.evberio.bc4.feature.login.ui.LoginInstructionsFragment;

import dev.hotwire.navigation.navigator.Navigator;

import kotlin.Unit;

public final class LoginInstructionsLambda implements BinaryFunction {

    /**
     * Chooses the invoke branch: 0 runs the scaffold path, and any other value runs the
     * renderContent path.
     */
    public final byte $$id;
    public final LoginInstructionsFragment fragment;
    public final LoginInstructionsState viewModel;

    /**
     * Sets tag 1. The int argument is ignored and only tells this overload apart from the
     * two-argument one.
     */
    public LoginInstructionsLambda(LoginInstructionsFragment fragment, LoginInstructionsState viewModel, int unused) {
        this.$$id = 1;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public LoginInstructionsLambda(LoginInstructionsFragment fragment, LoginInstructionsState viewModel) {
        this.$$id = 0;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch ($$id) {
            case 0:
                Composer composerArg = (Composer) firstArg;
                int flags = ((Integer) secondArg).intValue();
                int noFlags = LoginInstructionsFragment.NO_FLAGS;
                // This is false when the low two bits equal 2, so flags 2 gives false and flags 3
                // gives true. The composer combines it with bit 0 to decide whether to run this
                // content or skip it.
                boolean hasComposer = (flags & 0x3) != 0x2;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(hasComposer, flags & 0x1)) {
                    LoginInstructionsFragment frag = this.fragment;
                    LazyValue viewModelValue = frag.viewModelLazy;

                    // Compose slots are read by position, so these five remember blocks must keep
                    // their order. Each reuses its cached callback unless its key changed or the
                    // slot is still empty, so the same instance survives recompositions.
                    boolean navChanged = composer.changed(frag);
                    Object navSlot = composer.rememberedValue();
                    Tagged2 emptySlot = ComposerEmpty.EMPTY;
                    if (navChanged || navSlot == emptySlot) {
                        ReceiverDispatchFunction2 navSlotFn = new ReceiverDispatchFunction2(1, frag, LoginInstructionsFragment.class, "resolveNavigation", "resolveNavigation(Lcom/evberio/bc4/feature/login/model/LoginInstructionsContent;)V", 0, (byte) 11);
                        composer.updateRememberedValue(navSlotFn);
                        navSlot = navSlotFn;
                    }
                    FunctionRef navLambda = (FunctionRef) navSlot;

                    // The view model is read from the same lazy value here and again for the error
                    // callback.
                    LoginInstructionsViewModel uiState = (LoginInstructionsViewModel) viewModelValue.getValue();
                    boolean uiChanged = composer.changed(uiState);
                    Object uiSlot = composer.rememberedValue();
                    if (uiChanged || uiSlot == emptySlot) {
                        CallbackInvoker2 resendSlotFn = new CallbackInvoker2(0, uiState, LoginInstructionsViewModel.class, "onInvitationResentShown", "onInvitationResentShown()V", 0, (byte) 13);
                        composer.updateRememberedValue(resendSlotFn);
                        uiSlot = resendSlotFn;
                    }
                    FunctionRef resendLambda = (FunctionRef) uiSlot;

                    // Keyed on the fragment's helper value, so a new helper yields a fresh launch
                    // callback.
                    BeaconInitializer beaconHelper = (BeaconInitializer) frag.helper.getValue();
                    boolean beaconChanged = composer.changed(beaconHelper);
                    Object beaconSlot = composer.rememberedValue();
                    if (beaconChanged || beaconSlot == emptySlot) {
                        NullaryCallback beaconSlotFn = new NullaryCallback(0, beaconHelper, BeaconInitializer.class, "launchBeaconActivity", "launchBeaconActivity(Lcom/evberio/shared/feature/supportbeacon/model/UserInformation;)V", 0, (byte) 1);
                        composer.updateRememberedValue(beaconSlotFn);
                        beaconSlot = beaconSlotFn;
                    }
                    ThunkSupplier beaconLambda = (ThunkSupplier) beaconSlot;

                    // Keyed on the navigator, so the back callback follows whichever navigator the
                    // fragment currently returns.
                    Navigator navigator = frag.getNavigator();
                    boolean popChanged = composer.changed(navigator);
                    Object popSlot = composer.rememberedValue();
                    if (popChanged || popSlot == emptySlot) {
                        CallbackInvoker2 popSlotFn = new CallbackInvoker2(0, navigator, Navigator.class, "pop", "pop()V", 0, (byte) 14);
                        composer.updateRememberedValue(popSlotFn);
                        popSlot = popSlotFn;
                    }
                    FunctionRef popLambda = (FunctionRef) popSlot;

                    LoginInstructionsViewModel errorState = (LoginInstructionsViewModel) viewModelValue.getValue();
                    boolean errorChanged = composer.changed(errorState);
                    Object errorSlot = composer.rememberedValue();
                    if (errorChanged || errorSlot == emptySlot) {
                        CallbackInvoker2 errorSlotFn = new CallbackInvoker2(0, errorState, LoginInstructionsViewModel.class, "onErrorShown", "onErrorShown()V", 0, (byte) 15);
                        composer.updateRememberedValue(errorSlotFn);
                        errorSlot = errorSlotFn;
                    }
                    FunctionRef errorLambda = (FunctionRef) errorSlot;

                    // The cached callbacks are passed as the error, navigation, resend, beacon and
                    // pop arguments in this order. The trailing null and 0 are passed unchanged.
                    AppHelpers.ScaffoldContent(this.viewModel, (ThunkSupplier) errorLambda, (Mapper) navLambda, (ThunkSupplier) resendLambda, beaconLambda, (ThunkSupplier) popLambda, null, composer, 0);
                } else {
                    // When skipping, the composer jumps past this group and keeps its earlier
                    // output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composerParam = (Composer) firstArg;
                int flagParam = ((Integer) secondArg).intValue();
                noFlags = LoginInstructionsFragment.NO_FLAGS;
                // The incoming flags are ignored; renderContent always receives spreadBits(1).
                int bitFlags = SearchComposables.spreadBits(1);
                this.fragment.renderContent(this.viewModel, composerParam, bitFlags);
                return Unit.INSTANCE;
        }
    }
}
