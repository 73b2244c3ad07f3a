/*
 * No-argument callable that holds three untyped slots and a kind byte. On invoke it runs the
 * action the kind selects, casting the slots to the types that case expects. Cases 2 and 5 treat a
 * MutableState<Boolean> slot as a one-shot flag: they act only while it is true and clear it
 * first, so a repeated invoke does nothing until the flag is set again. Every case shown returns
 * Unit, and kinds above 6 go to LambdaDispatcher5LibraryCases with the same slots.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import kotlin.Unit;

public final class LambdaDispatcher5 implements ThunkSupplier {
    /**
     * Selects the case in invoke; the slots only make sense together with it, and a slot of the
     * wrong type fails with ClassCastException at its cast.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LambdaDispatcher5(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ContextActions.run((Context) first, (String) second, (String) third);
                return Unit.INSTANCE;
            case 1:
                Callback callback = (Callback) first;
                ((MutableState) third).setValue(Boolean.FALSE);
                callback.invoke(second);
                return Unit.INSTANCE;
            case 2:
                SignupCustomerUiState signupCustomerUiState = (SignupCustomerUiState) first;
                Renderable renderable = (Renderable) second;
                MutableState mutableState = (MutableState) third;
                // Acts only for NewCustomer while the flag is true. Example: the first invoke with
                // the flag true clears it and calls n once; a second invoke sees false and skips.
                if (signupCustomerUiState.signupStrategy == SignupStrategy.NewCustomer && ((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    renderable.n(signupCustomerUiState.name, signupCustomerUiState.email, signupCustomerUiState.consentGranted);
                }
                return Unit.INSTANCE;
            case 3:
                ThunkSupplier thunkSupplier = (ThunkSupplier) first;
                SignupCustomerUiState signupCustomerUiState2 = (SignupCustomerUiState) second;
                SubmitHandler submitHandler = (SubmitHandler) third;
                // The supplier always runs first. The submit call follows only for
                // ExistingPassword or ExistingGoogle, so NewCustomer gets just the supplier.
                thunkSupplier.invoke();
                if (CollectionUtils.listOf(SignupStrategy.ExistingPassword, SignupStrategy.ExistingGoogle).contains(signupCustomerUiState2.signupStrategy)) {
                    submitHandler.f(signupCustomerUiState2.name, signupCustomerUiState2.email, signupCustomerUiState2.consentGranted, signupCustomerUiState2.signupStrategy);
                }
                return Unit.INSTANCE;
            case 4:
                Callback callback2 = (Callback) first;
                SignupCustomerUiState signupCustomerUiState3 = (SignupCustomerUiState) second;
                ((MutableState) third).setValue(Boolean.TRUE);
                callback2.invoke(signupCustomerUiState3.email);
                return Unit.INSTANCE;
            case 5:
                SignupPasswordUiState signupPasswordUiState = (SignupPasswordUiState) first;
                Callback callback3 = (Callback) second;
                MutableState mutableState2 = (MutableState) third;
                // Waits until the result has left Pending; with the flag still true, it clears the
                // flag and delivers the result once.
                if (signupPasswordUiState.signupResult != CreationState.Pending && ((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                    callback3.invoke(signupPasswordUiState.signupResult);
                }
                return Unit.INSTANCE;
            case 6:
                ChecklistState checklistState = (ChecklistState) first;
                Callback callback4 = (Callback) second;
                ThunkSupplier thunkSupplier2 = (ThunkSupplier) third;
                String text = checklistState.text;
                // A null text skips the callback, but the supplier below still runs.
                if (text != null) {
                    callback4.invoke(text);
                }
                thunkSupplier2.invoke();
                return Unit.INSTANCE;
            // Kind 7 and the work-progress default (library code) run in LambdaDispatcher5LibraryCases.
            default:
                return new LambdaDispatcher5LibraryCases(first, second, third, kind).invoke();
        }
    }
}
