/*
 * Forwards toolbar menu events through the wrapper. Item clicks go to
 * wrapper.b.a.onMenuItemSelected with id 0, and a menu mode change either closes panel 108 when
 * the overflow menu is showing or opens it once onPreparePanel agrees.
 */
package unnamed;

import android.view.MenuItem;

public final class ToolbarMenuCallback implements MenuCallback, nv5 {

    public final ek9 wrapper;

    public ToolbarMenuCallback(final ek9 wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        return this.wrapper.b.a.onMenuItemSelected(0, menuItem);
    }

    @Override
    public final boolean onMenuItemSelected(final pv5 menuBuilder, final MenuItem menuItem) {
        return false;
    }

    @Override
    public final void onMenuModeChange(final pv5 menuBuilder) {
        final ek9 wrapper = this.wrapper;
        if (wrapper.a.a.isOverflowMenuShowing()) {
            wrapper.b.onPanelClosed(108, menuBuilder);
        } else if (wrapper.b.onPreparePanel(0, null, menuBuilder)) {
            wrapper.b.onMenuOpened(108, menuBuilder);
        }
    }
}
