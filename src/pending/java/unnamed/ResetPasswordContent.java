/*
 * Provides two composable bodies for the reset password screen, picked by the byte set in
 * whichever constructor ran. Index 0 takes the view model and the beacon helper from the
 * fragment's lazies, plus its navigator. It remembers one method-reference callback for each of
 * them in successive composer slots, then passes these callbacks with the state to
 * ResetPasswordDialogs.show. Any other index hands the composer and state to the fragment's
 * renderContent. In both branches the first invoke argument must be a composer; for index 0 the
 * second must be an Integer.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Lazy;
import kotlin.jvm.internal.FunctionReference;
import com.evberio.bc4.feature.login.ui.ResetPasswordFragment;

import dev.hotwire.navigation.navigator.Navigator;

import kotlin.Unit;

public final class ResetPasswordContent implements BinaryFunction {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends any value other than 0
     * to the renderContent branch.
     */
    public final byte index;
    public final ResetPasswordFragment fragment;
    /**
     * The same state object is passed on in both branches; this class never reads it.
     */
    public final ResetPasswordState state;

    /**
     * Index 0 composes the reset password dialogs for state.
     */
    public ResetPasswordContent(ResetPasswordState resetPasswordState, ResetPasswordFragment resetPasswordFragment) {
        this.index = (byte) 0;
        this.state = resetPasswordState;
        this.fragment = resetPasswordFragment;
    }

    /**
     * Index 1 delegates to the fragment's renderContent.
     */
    public ResetPasswordContent(ResetPasswordFragment resetPasswordFragment, ResetPasswordState resetPasswordState, int i) {
        this.index = (byte) 1;
        this.fragment = resetPasswordFragment;
        this.state = resetPasswordState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.index;

        // Only these two branches exist; case 0 composes the dialogs inline and default delegates.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // Worked example: intValue 3 makes the check below pass 1 and true, while intValue
                // 2 passes 0 and false.
                int intValue = (Integer) obj2;
                ResetPasswordFragment resetPasswordFragment = this.fragment;
                Lazy lazy = resetPasswordFragment.viewModel;
                int i4 = ResetPasswordFragment.NO_FLAGS;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of intValue, and whether its low two bits equal 2, decide between
                // composing and skipping to the group end.
                if (composerImpl.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Each callback below is rebuilt only when its receiver changed or no value is
                    // stored yet, so recompositions pass the same references.
                    ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) lazy.getValue();
                    boolean zH = composerImpl.changed(resetPasswordViewModel);
                    Object objK = composerImpl.rememberedValue();
                    ComposerEmpty composerEmpty = ComposerConstants.EMPTY;
                    // EMPTY marks a slot that holds no remembered value yet.
                    if (zH || objK == composerEmpty) {
                        // Wraps the view model's resetPassword, whose JVM descriptor takes one
                        // String and returns void, so the dialogs receive a one-argument callback.
                        CallbackInvoker2 callbackInvoker2 = new CallbackInvoker2(1, resetPasswordViewModel, ResetPasswordViewModel.class, "resetPassword", "resetPassword(Ljava/lang/String;)V", 0, (byte) 20);
                        composerImpl.updateRememberedValue(callbackInvoker2);
                        objK = callbackInvoker2;
                    }
                    // The remembered slot holds whatever was stored at this position, so a
                    // mismatched order of slot reads would fail at this cast.
                    UnaryAction functionReference = (UnaryAction) (FunctionReference) objK;
                    // The helper is resolved from the fragment's lazy each composition; a
                    // different instance rebuilds the beacon launch callback.
                    BeaconInitializer beaconInitializer = (BeaconInitializer) resetPasswordFragment.helper.getValue();
                    boolean zH2 = composerImpl.changed(beaconInitializer);
                    Object objK2 = composerImpl.rememberedValue();
                    if (zH2 || objK2 == composerEmpty) {
                        // Targets launchBeaconActivity on the helper, and is stored and then used
                        // as an Action.
                        objK2 = new NullaryCallback(0, beaconInitializer, BeaconInitializer.class, "launchBeaconActivity", "launchBeaconActivity(Lcom/evberio/shared/feature/supportbeacon/model/UserInformation;)V", 0, (byte) 4);
                        composerImpl.updateRememberedValue(objK2);
                    }
                    Action functionReference2 = (Action) objK2;
                    Navigator navigator = resetPasswordFragment.getNavigator();
                    boolean zH3 = composerImpl.changed(navigator);
                    Object objK3 = composerImpl.rememberedValue();
                    if (zH3 || objK3 == composerEmpty) {
                        // Targets pop() on the navigator current at this composition, so a new
                        // navigator yields a new callback.
                        objK3 = new CallbackInvoker(0, navigator, Navigator.class, "pop", "pop()V", 0, (byte) 24);
                        composerImpl.updateRememberedValue(objK3);
                    }
                    Action functionReference3 = (Action) (FunctionReference) objK3;
                    boolean zH4 = composerImpl.changed(resetPasswordFragment);
                    Object objK4 = composerImpl.rememberedValue();
                    if (zH4 || objK4 == composerEmpty) {
                        // Targets onConfirmationShown on this fragment.
                        objK4 = new CallbackInvoker(0, resetPasswordFragment, ResetPasswordFragment.class, "onConfirmationShown", "onConfirmationShown()V", 0, (byte) 25);
                        composerImpl.updateRememberedValue(objK4);
                    }
                    Action functionReference4 = (Action) (FunctionReference) objK4;
                    // The view model is read again from the lazy and gets its own changed check
                    // and remembered slot.
                    ResetPasswordViewModel resetPasswordViewModel2 = (ResetPasswordViewModel) lazy.getValue();
                    boolean zH5 = composerImpl.changed(resetPasswordViewModel2);
                    Object objK5 = composerImpl.rememberedValue();
                    if (zH5 || objK5 == composerEmpty) {
                        // Targets onErrorShown on the second view model read.
                        objK5 = new CallbackInvoker(0, resetPasswordViewModel2, ResetPasswordViewModel.class, "onErrorShown", "onErrorShown()V", 0, (byte) 26);
                        composerImpl.updateRememberedValue(objK5);
                    }
                    Action functionReference5 = (Action) (FunctionReference) objK5;
                    // The five rememberedValue reads must run in the same order on every
                    // composition, because each one reads the next slot.
                    ResetPasswordDialogs.show(this.state, functionReference, functionReference2, functionReference3, functionReference4, functionReference5, null, composerImpl, 0);
                } else {
                    // Leaves the output of the previous composition in place and creates no
                    // callbacks on this pass.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int i5 = ResetPasswordFragment.NO_FLAGS;
                // spreadBits(1) becomes the flags argument forwarded to renderContent.
                int iSpreadBits = SearchComposables.spreadBits(1);
                // The composer and state pass through unchanged; only the flags are computed here.
                this.fragment.renderContent(this.state, composer2, iSpreadBits);
                return Unit.INSTANCE;
        }
    }
}
