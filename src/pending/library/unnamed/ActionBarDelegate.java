/*
 * Base for action bar behavior. Subclasses must supply the context, title, menu visibility,
 * collapse, options and shortcut handling; the other hooks do nothing by default.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ActionBarDelegate {

    public abstract Context getContext();

    public void onConfigChanged() {
    }

    public void onDestroy() {
    }

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setMenuVisible(boolean z);

    /**
     * The boolean hooks return false unless overridden, reporting that nothing was handled.
     */
    public boolean closeMenu() {
        return false;
    }

    public boolean invalidateMenu() {
        return false;
    }

    public abstract boolean collapse();

    public void setAnimationsEnabled(boolean z) {
    }

    /**
     * Returns null unless overridden, so callers must cope with no mode being started.
     */
    public ActionModeBase startMode(ViewDelegate actionMode) {
        return null;
    }

    public abstract int getOptions();

    public boolean openMenu() {
        return false;
    }

    public void setHomeAsUpDefault(boolean z) {
    }

    public boolean onMenuKey(KeyEvent key_event) {
        return false;
    }

    public abstract boolean onShortcut(int i, KeyEvent keyevent);

}
