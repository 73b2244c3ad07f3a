/*
 * On each global layout pass, checks the target's popup against its anchor and shows, refreshes or
 * dismisses it. Kind 0 expects an ActivityChooserView, 1 an AppCompatSpinner, 2 a DropdownPopup
 * and 3 a ListPopupController; any other byte expects a ContextPopup. The listener stores only
 * kind and target; all popup state lives in the target. Only the spinner branch unregisters itself
 * after running.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Global layout listener that keeps an anchored popup in sync with its anchor view.
 * {@code kind} selects which kind of owner {@code target} is.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final Object target;

    /**
     * Both switch arms store the same values, so any byte is accepted. A byte other than 0 to 3
     * leads to the ContextPopup branch, where any other target type fails the cast.
     */
    public PopupLayoutListener(Object obj, byte b) {
        switch (b) {
            case 2:
            case 3:
                this.kind = b;
                this.target = obj;
                return;
            default:
                this.kind = b;
                this.target = obj;
                return;
        }
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                ActivityChooserView activityChooserView = (ActivityChooserView) this.target;
                if (!activityChooserView.b()) {
                    return;
                }
                // A hidden chooser dismisses its list popup. Otherwise show() runs again so the
                // popup follows the new layout.
                if (!activityChooserView.isShown()) {
                    activityChooserView.getListPopupWindow().dismiss();
                    return;
                }
                activityChooserView.getListPopupWindow().show();
                // The provider, its binding and the listener are each checked for null; any
                // missing link skips the onChanged call.
                ChooserActionProvider actionProvider = activityChooserView.j;
                if (actionProvider != null) {
                    ProviderBinding binding = actionProvider.binding;
                    if (binding != null) {
                        ProviderListener listener = binding.listener;
                        if (listener != null) {
                            listener.onChanged(binding.owner);
                        }
                    }
                }
                return;
            case 1:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                if (!appCompatSpinner.getInternalPopup().a()) {
                    appCompatSpinner.i.k(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                // Removing the listener makes this branch run once, on the first layout pass after
                // registration.
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 2:
                DropdownPopup dropdownPopup = (DropdownPopup) this.target;
                View view = dropdownPopup.anchorView;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible. In that case, or when the anchor is detached, the popup is
                // dismissed instead of refreshed.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    dropdownPopup.refresh();
                    dropdownPopup.show();
                    return;
                }
                dropdownPopup.dismiss();
                return;
            case 3:
                ListPopupController listPopupController = (ListPopupController) this.target;
                final ArrayList items = listPopupController.items;
                // This branch acts only while showing and with at least one entry. The first
                // entry's hidden flag alone decides whether the whole set is skipped.
                if (listPopupController.isShowing() && items.size() > 0) {
                    if (((PopupEntry) items.get(0)).popup.hidden) {
                        return;
                    }
                    View listAnchor = listPopupController.anchorView;
                    // A shown anchor reshows every entry's popup. A null or hidden anchor
                    // dismisses the controller.
                    if (listAnchor != null && listAnchor.isShown()) {
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            ((PopupEntry) it.next()).popup.show();
                        }
                        return;
                    }
                    listPopupController.dismiss();
                    return;
                }
                return;
            default:
                // Follows kind 3 for a single popup: skip it while hidden, show it again while the
                // anchor is shown, otherwise dismiss it.
                ContextPopup contextPopup = (ContextPopup) this.target;
                MenuListPopup menuPopup = contextPopup.popup;
                if (contextPopup.isShowing()) {
                    if (menuPopup.hidden) {
                        return;
                    }
                    View menuAnchor = contextPopup.anchorView;
                    if (menuAnchor != null && menuAnchor.isShown()) {
                        menuPopup.show();
                        return;
                    }
                    contextPopup.dismiss();
                    return;
                }
                return;
        }
    }
}
