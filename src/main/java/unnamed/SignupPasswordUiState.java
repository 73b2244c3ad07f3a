/*
 * Immutable snapshot of the signup password screen: a loading flag, an optional error message, an
 * optional list of signup errors and the creation result, with value-style copy, equality, hashing
 * and text form. copy$default builds a new state that always keeps loading and signupResult and
 * keeps or drops the two error fields by mask.
 */
package unnamed;

import java.util.List;

public final class SignupPasswordUiState implements UiState {
    public final boolean loading;
    public final MessageHolder error;
    public final List signupErrors;
    public final CreationState signupResult;

    public SignupPasswordUiState(boolean loading, MessageHolder error, List signupErrors, CreationState signupResult) {
        this.loading = loading;
        this.error = error;
        this.signupErrors = signupErrors;
        this.signupResult = signupResult;
    }

    public static SignupPasswordUiState copy(boolean loading, MessageHolder error, List signupErrors, CreationState signupResult) {
        return new SignupPasswordUiState(loading, error, signupErrors, signupResult);
    }

    // Bit 2 keeps the error and bit 4 keeps the signup errors; otherwise they are cleared.
    public static SignupPasswordUiState copy$default(SignupPasswordUiState signupPasswordUiState, int mask) {
        // For example, mask 6 gives a state equal to the input, and mask 0 gives one with both
        // error fields null.
        return copy(signupPasswordUiState.loading, (mask & 2) != 0 ? signupPasswordUiState.error : null, (mask & 4) != 0 ? signupPasswordUiState.signupErrors : null, signupPasswordUiState.signupResult);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // signupResult is compared with ==, so states match only when they hold the same
            // CreationState object, while error and signupErrors compare null-safely.
            return (obj instanceof SignupPasswordUiState) && this.loading == ((SignupPasswordUiState) obj).loading && java.util.Objects.equals(this.error, ((SignupPasswordUiState) obj).error) && java.util.Objects.equals(this.signupErrors, ((SignupPasswordUiState) obj).signupErrors) && this.signupResult == ((SignupPasswordUiState) obj).signupResult;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.loading) * 31;
        MessageHolder messageHolder = this.error;
        int result2 = (result + (messageHolder == null ? 0 : messageHolder.hashCode())) * 31;
        List list = this.signupErrors;
        // A null error or list adds 0, but signupResult is dereferenced, so a null result makes
        // hashCode throw.
        return ((result2 + (list != null ? list.hashCode() : 0)) * 31) + this.signupResult.hashCode();
    }

    @Override
    public String toString() {
        return "SignupPasswordUiState(loading=" + this.loading + ", error=" + this.error + ", signupErrors=" + this.signupErrors + ", signupResult=" + this.signupResult + ")";
    }
}
