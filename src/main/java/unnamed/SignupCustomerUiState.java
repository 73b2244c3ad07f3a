/*
 * Immutable UI state for a signup form whose texts depend on the signup strategy. The constructor
 * stores six inputs and derives from them the title, subtitle and action texts (from the strategy)
 * and the valid flag (from consent, name and email), so the derived fields are never set directly.
 * copy always builds a fresh state through the constructor, so they are re-derived. equals,
 * hashCode and toString cover only the six inputs, since everything else follows from them.
 */
package unnamed;

import com.evberio.bc4.feature.signup.R;
import android.util.Patterns;


public final class SignupCustomerUiState implements UiState {
    public final ResourceText actionText;
    public final String email;
    public final MessageHolder error;
    public final boolean loading;
    public final String name;
    public final SignupStrategy signupStrategy;
    public final ResourceText subtitleText;
    public final ResourceText titleText;
    public final boolean valid;
    public final boolean consentGranted;

    public SignupCustomerUiState(boolean loading, MessageHolder error, String name, String email, boolean consentGranted, SignupStrategy strategy) {
        // getClass throws NullPointerException at once if strategy is null, before any field is
        // assigned.
        strategy.getClass();
        this.loading = loading;
        this.error = error;
        this.name = name;
        this.email = email;
        this.consentGranted = consentGranted;
        this.signupStrategy = strategy;
        int titleRes;
        // A strategy with no case of its own gets a null title instead of failing.
        switch (strategy) {
            case Password: titleRes = R.string.signup_existing_customer_title; break;
            case Google: titleRes = R.string.signup_existing_customer_google_title; break;
            case Passwordless: titleRes = R.string.signup_existing_customer_desktop_title; break;
            default: titleRes = -1;
        }
        this.titleText = titleRes != -1 ? new ResourceText(titleRes) : null;
        int subtitleRes;
        switch (strategy) {
            case Password: subtitleRes = R.string.signup_existing_customer_password; break;
            case Google: subtitleRes = R.string.signup_existing_customer_google; break;
            case Passwordless: subtitleRes = R.string.signup_existing_customer_passwordless; break;
            default: subtitleRes = -1;
        }
        // The subtitle uses the same fallback as the title: a strategy with no case here leaves
        // subtitleText null.
        this.subtitleText = subtitleRes != -1 ? new ResourceText(subtitleRes) : null;
        int actionRes;
        // Password and Google share dialog_ok, while Passwordless and any other strategy get
        // dialog_close, so actionText is never null.
        switch (strategy) {
            case Password:
            case Google: actionRes = R.string.dialog_ok; break;
            default: actionRes = R.string.dialog_close;
        }
        this.actionText = new ResourceText(actionRes);
        // valid needs all three conditions: consent granted, a name with something besides
        // whitespace, and an email matching Android's EMAIL_ADDRESS pattern. For example, the name
        // "  " with a well-formed email and consent still gives false. A null name or email throws
        // here.
        this.valid = !consentGranted || name.trim().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches() ? false : true;
    }

    /**
     * A set bit in mask keeps the original value: 1 loading, 2 error, 4 name, 8 email, 16 consent, 32
     * strategy. For example, mask = 59 replaces only name.
     */
    public static SignupCustomerUiState copy(SignupCustomerUiState original, boolean loading, MessageHolder error, String name, String email, boolean consent, SignupStrategy strategy, int mask) {
        if ((mask & 1) != 0) loading = original.loading;
        if ((mask & 2) != 0) error = original.error;
        if ((mask & 4) != 0) name = original.name;
        if ((mask & 8) != 0) email = original.email;
        if ((mask & 16) != 0) consent = original.consentGranted;
        if ((mask & 32) != 0) strategy = original.signupStrategy;
        // The null checks run after the mask is merged. original must be non-null, and a null
        // strategy argument is accepted only when bit 32 takes the original's strategy instead.
        original.getClass();
        strategy.getClass();
        return new SignupCustomerUiState(loading, error, name, email, consent, strategy);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignupCustomerUiState)) return false;
        SignupCustomerUiState that = (SignupCustomerUiState) other;
        if (this.loading != that.loading) return false;
        // error may be null, so it is compared with Objects.equals; name and email are compared
        // directly and are expected to be non-null.
        if (!java.util.Objects.equals(this.error, that.error)) return false;
        if (!this.name.equals(that.name)) return false;
        if (!this.email.equals(that.email)) return false;
        if (this.consentGranted != that.consentGranted) return false;
        return this.signupStrategy == that.signupStrategy;
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields that equals compares with multiplier 31, so equal states hash
        // alike; a null error contributes 0.
        int result = Boolean.hashCode(this.loading) * 31;
        MessageHolder err = this.error;
        result = ((((result + (err == null ? 0 : err.hashCode())) * 31 + this.name.hashCode()) * 31 + this.email.hashCode()) * 31 + Boolean.hashCode(this.consentGranted)) * 31;
        return this.signupStrategy.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignupCustomerUiState(loading=");
        sb.append(this.loading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", name=");
        sb.append(this.name).append(", email=").append(this.email).append(", consentGranted=");
        sb.append(this.consentGranted);
        sb.append(", signupStrategy=");
        sb.append(this.signupStrategy);
        sb.append(")");
        return sb.toString();
    }
}
