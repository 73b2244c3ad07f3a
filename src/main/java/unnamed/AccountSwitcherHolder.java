/*
 * Binds a screen layout's views to typed fields. bind looks up each child under the root view by
 * its resource id and passes them to the constructor. getRoot hands back the root, so the holder
 * can serve wherever a view binding is expected.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evberio.shared.library.origin.R;
import com.evberio.shared.library.origin.views.AccountSwitcher;

/**
 * The views of the enforced two-factor screen (layout enforced_2fa_fragment). Holds the views
 * passed to the constructor as given, with no null checks.
 */
public final class AccountSwitcherHolder implements ViewBinding {
    public final View root;
    public final AccountSwitcher accountSwitcher;
    public final Button button;
    public final ProgressBar progressBar;
    public final TextView textView;

    public AccountSwitcherHolder(View root, AccountSwitcher accountSwitcher, Button materialButton, ProgressBar linearProgressIndicator, TextView textView) {
        this.root = root;
        this.accountSwitcher = accountSwitcher;
        this.button = materialButton;
        this.progressBar = linearProgressIndicator;
        this.textView = textView;
    }

    public static AccountSwitcherHolder bind(View root) {
        // Each id is searched only below root. An id that matches nothing yields null, and that
        // null goes straight into the matching field.
        return new AccountSwitcherHolder(root, root.findViewById(R.id.account_switcher), root.findViewById(R.id.action_button),
                root.findViewById(R.id.progress), root.findViewById(R.id.description));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
