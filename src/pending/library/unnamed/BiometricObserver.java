/*
 * Reacts to biometric prompt changes for a BiometricFragment, with the variant byte choosing which
 * signal a given observer handles. Every branch that writes to the fragment's ViewModelState
 * creates the needed ValueLiveData on first use, stores it back, and posts through
 * setValueOnMainThread. Variant 0 ignores its AuthEvent, and 1 handles a non-null text. 2 shows a
 * not-recognized message and resets resultLiveData, 3 reports an error and dismisses, and any
 * other value dismisses after h(1).
 */
package unnamed;

import android.os.Build;

import androidx.biometric.BiometricFragment;
import androidx.biometric.R;

public final class BiometricObserver implements ChangeObserver {
    public final BiometricFragment fragment;
    public final byte variant;

    public BiometricObserver(BiometricFragment biometricFragment, byte b) {
        this.variant = b;
        this.fragment = biometricFragment;
    }

    @Override // unnamed.ChangeObserver
    public final void onChanged(Object obj) {
        boolean booleanValue;
        // Variants 2, 3 and the default do nothing when the Boolean is false, and a null Boolean
        // throws when unboxed.
        switch (this.variant) {
            case 0:
                AuthEvent authEvent = (AuthEvent) obj;
                return;
            case 1:
                CharSequence charSequence = (CharSequence) obj;
                // A null text is ignored entirely, leaving both live data values untouched.
                if (charSequence != null) {
                    // The dialog state and success text are set only when i() holds, but
                    // messageLiveData is cleared to null for every non-null text.
                    if (this.fragment.i()) {
                        this.fragment.c.setDialogState(2);
                        ViewModelState viewModelState = this.fragment.c;
                        ValueLiveData successLiveData = viewModelState.successLiveData;
                        if (successLiveData == null) {
                            successLiveData = new ValueLiveData();
                            viewModelState.successLiveData = successLiveData;
                        }
                        ViewModelState.setValueOnMainThread(successLiveData, charSequence);
                    }
                    ViewModelState viewModelState2 = this.fragment.c;
                    ValueLiveData messageLiveData = viewModelState2.messageLiveData;
                    if (messageLiveData == null) {
                        messageLiveData = new ValueLiveData();
                        viewModelState2.messageLiveData = messageLiveData;
                    }
                    ViewModelState.setValueOnMainThread(messageLiveData, null);
                }
                return;
            case 2:
                if (!(booleanValue = ((Boolean) obj).booleanValue())) {
                    return;
                }
                if (this.fragment.i()) {
                    String string = this.fragment.getString(R.string.fingerprint_not_recognized);
                    // If the first lookup yields null, the default error text is used instead.
                    if (string == null) {
                        string = this.fragment.getString(R.string.default_error_msg);
                    }
                    this.fragment.c.setDialogState(2);
                    ViewModelState viewModelState3 = this.fragment.c;
                    ValueLiveData successLiveData2 = viewModelState3.successLiveData;
                    if (successLiveData2 == null) {
                        successLiveData2 = new ValueLiveData();
                        viewModelState3.successLiveData = successLiveData2;
                    }
                    ViewModelState.setValueOnMainThread(successLiveData2, string);
                }
                this.fragment.c.getClass();
                io.sentry.android.core.n0.i("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                // resultLiveData is reset to false on every true input, whether or not i() held.
                ViewModelState viewModelState4 = this.fragment.c;
                ValueLiveData resultLiveData = viewModelState4.resultLiveData;
                if (resultLiveData == null) {
                    resultLiveData = new ValueLiveData();
                    viewModelState4.resultLiveData = resultLiveData;
                }
                ViewModelState.setValueOnMainThread(resultLiveData, Boolean.FALSE);
                return;
            case 3:
                if (!(booleanValue = ((Boolean) obj).booleanValue())) {
                    return;
                }
                if (Build.VERSION.SDK_INT <= 28) {
                    this.fragment.c.getClass();
                }
                this.fragment.c.getClass();
                BiometricFragment biometricFragment3 = this.fragment;
                // j receives 13 with the default error text, then the fragment is dismissed before
                // h(2) runs and errorLiveData is reset to false.
                biometricFragment3.j(13, biometricFragment3.getString(R.string.default_error_msg));
                this.fragment.dismiss();
                this.fragment.h(2);
                ViewModelState viewModelState5 = this.fragment.c;
                ValueLiveData errorLiveData = viewModelState5.errorLiveData;
                if (errorLiveData == null) {
                    errorLiveData = new ValueLiveData();
                    viewModelState5.errorLiveData = errorLiveData;
                }
                ViewModelState.setValueOnMainThread(errorLiveData, Boolean.FALSE);
                return;
            default:
                if (!(booleanValue = ((Boolean) obj).booleanValue())) {
                    return;
                }
                // h(1) runs before dismiss here, the reverse of the order in variant 3, and then
                // loadingLiveData is reset to false.
                this.fragment.h(1);
                this.fragment.dismiss();
                ViewModelState viewModelState6 = this.fragment.c;
                ValueLiveData loadingLiveData = viewModelState6.loadingLiveData;
                if (loadingLiveData == null) {
                    loadingLiveData = new ValueLiveData();
                    viewModelState6.loadingLiveData = loadingLiveData;
                }
                ViewModelState.setValueOnMainThread(loadingLiveData, Boolean.FALSE);
                return;
        }
    }
}
