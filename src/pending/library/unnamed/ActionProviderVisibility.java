/*
 * Listens for visibility changes of a platform ActionProvider and tells the menu of the linked
 * VisibleMenuItem that the item's visibility changed.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibility extends BaseActionProvider implements ActionProvider.VisibilityListener {
    public final ActionProvider actionProvider;
    public ServiceDelegate itemRef;

    public ActionProviderVisibility(WrappedMenuItem parent, ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public void onActionProviderVisibilityChanged(boolean isVisible) {
        ServiceDelegate delegate = this.itemRef;
        // Until itemRef is set, visibility changes are ignored.
        if (delegate != null) {
            VisibleMenuItem item = (VisibleMenuItem) delegate.target;
            item.menu.onItemVisibleChanged(item);
        }

    }
}
