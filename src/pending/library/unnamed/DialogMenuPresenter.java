/*
 * Shows a menu inside a dialog and routes the dialog's events back to it. An item click performs
 * the chosen item's action. A dismissal tells menuAdapter the menu closed. Closing this menu or
 * all menus dismisses the dialog. A full press of the menu or back key, tracked from down to up,
 * closes the menu and dismisses the dialog, and other keys go to the menu as shortcuts. menu,
 * menuAdapter and dialog must be set before the dialog delivers events.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogMenuPresenter implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, ux5 {
	public pv5 menu;
	public xe5 menuAdapter;
	public AlertDialogRef dialog;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		pv5 menu = this.menu;
		xe5 presenter = this.menuAdapter;
		// The adapter is created on the first click and cached in presenter.j, so later clicks
		// reuse it to map the clicked position to an item.
		ItemListAdapter adapter = presenter.j;
		if (adapter == null) {
			adapter = new ItemListAdapter(presenter);
			presenter.j = adapter;
		}
		menu.performItemAction(adapter.getItem(which), 0);
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		// The true flag reports that all menus are closing, whatever caused the dismissal.
		this.menuAdapter.onCloseMenu(this.menu, true);
	}

	@Override
	public final void onCloseMenu(pv5 menu, boolean allMenusAreClosing) {
		// Dismisses only when every menu is closing or the closing menu is this one; closing
		// another submenu leaves the dialog up.
		if (allMenusAreClosing || menu == this.menu) {
			CompatDialog dialog = this.dialog;
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		pv5 menu = this.menu;
		// 82 and 4 are KeyEvent.KEYCODE_MENU and KEYCODE_BACK.
		if (keyCode == 82 || keyCode == 4) {
			// On the first ACTION_DOWN (action 0, repeat count 0), tracking starts so the matching
			// up event can be recognized.
			if (event.getAction() == 0 && event.getRepeatCount() == 0) {
				Window window = this.dialog.getWindow();
				if (window != null) {
					View decorView = window.getDecorView();
					if (decorView != null) {
						KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
						if (dispatcherState != null) {
							dispatcherState.startTracking(event, this);
							return true;
						}
					}
				}
			} else if (event.getAction() == 1 && !event.isCanceled()) {
				// For an ACTION_UP (action 1) that was not canceled, the code acts only if
				// tracking began on the down, so a stray up falls through.
				Window window = this.dialog.getWindow();
				if (window != null) {
					View decorView = window.getDecorView();
					if (decorView != null) {
						KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
						if (dispatcherState != null && dispatcherState.isTracking(event)) {
							// The menu is closed before the dialog is dismissed.
							menu.close(true);
							dialog.dismiss();
							return true;
						}
					}
				}
			}
		}
		// Any key not consumed above, including presses whose window or dispatcher state is
		// missing, is tried as a menu shortcut.
		return menu.performShortcut(keyCode, event, 0);
	}

	@Override
	public final boolean l(pv5 menu) {
		return false;
	}
}
