package unnamed;

import kotlin.reflect.KProperty;
import android.view.View;

import com.evberio.shared.library.origin.feature.settings.SettingsFragment;
import com.evberio.shared.library.origin.views.AccountSwitcher;

/**
 * Click listener that invokes its action once per click, whatever the kind. The clicked view is
 * not used.
 */
public final class ClickInvoker implements View.OnClickListener {
    public final Action action;
    public final byte kind;

    public ClickInvoker(Action action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int flags = AccountSwitcher.NO_FLAGS;
                action.invoke();
                return;

            case 1:
                KProperty[] propertyArray = SettingsFragment.delegatedProperties;
                action.invoke();
                return;

            default:
                action.invoke();
                return;
        }
    }
}
