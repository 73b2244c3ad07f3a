package unnamed;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evberio.shared.library.origin.views.AccountSwitcher;

/**
 * Holds the views passed to the constructor as given, with no null checks.
 */
public final class AccountSwitcherHolder implements ViewBindingContract {
    public final AccountSwitcher accountSwitcher;
    public final Button button;
    public final ProgressBar progressBar;
    public final TextView textView;

    public AccountSwitcherHolder(AccountSwitcher accountSwitcher, Button materialButton, ProgressBar linearProgressIndicator, TextView textView) {
        this.accountSwitcher = accountSwitcher;
        this.button = materialButton;
        this.progressBar = linearProgressIndicator;
        this.textView = textView;
    }
}
