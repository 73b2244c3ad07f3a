package unnamed;

import android.widget.LinearLayout;

/**
 * View binding of layout settings_fragment: the container the settings groups are added to.
 */
public final class SettingsBinding implements ViewBindingContract {
    public final LinearLayout settings;

    public SettingsBinding(LinearLayout settings) {
        this.settings = settings;
    }
}
